/*
 * Android AdPlatform built on AdMob for the interstitial and the banner and on Vungle for the
 * rewarded video. The constructor reads the unit and app ids from the config, creates both AdMob
 * views, adds the banner to the launcher's container and starts the Vungle init. The Vungle
 * listener sends results back to the libGDX thread: completed views become Ads.rewardVideo, and
 * availability changes become Ads.videoReady plus a panel refresh. As a LifecycleListener it
 * passes the activity's pause and resume on to Vungle and drops its listeners on dispose.
 */
package com.badlogic.gdx.graphics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.dravidor.mouse.AndroidLauncher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

/**
 * Every public method posts its work with runOnUiThread, because the ad views and SDK calls have
 * to run on the Android UI thread.
 */
public final class AndroidAds extends Globals implements LifecycleListener, AdPlatform {
    private Activity activity;

    @Override
    public final void loadInterstitial() {
        activity.runOnUiThread(new Runnable(){public final void run() {
            // Skips the request while one is in flight or an ad is already waiting, so repeated
            // calls never throw away a loaded interstitial.
            if (!interstitial.isLoading() && !interstitial.isLoaded()) {
                interstitial.loadAd(request());
            }
        }});
    }

    @Override
    public final void showInterstitial() {
        activity.runOnUiThread(new Runnable() {public final void run() {
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
                // The event is sent only when an ad was actually shown.
                Globals.services.analytics.event("s_sf");
            } else {
                // When nothing is loaded the call only logs, and the caller gets no signal.
                log.info("Interstitial 没有准备好.");
            }
        }});
    }

    @Override
    public final void playVideo() {
        activity.runOnUiThread(new Runnable() {public final void run() {
            // When no video is playable the call does nothing; HelpPanel shows its video button
            // only while videoReady is true.
            if (vungle.isAdPlayable(placement)) {
                AdConfig globalAdConfig = vungle.getGlobalAdConfig();
                // Sound is read again before every play, so a change made between plays takes
                // effect.
                globalAdConfig.setSoundEnabled(audio.soundOn());
                vungle.playAd(placement, globalAdConfig);
            }
        }});
    }

    @Override
    public final void showBanner() {
        activity.runOnUiThread(new Runnable() {public final void run() {
            // Only visibility changes; the view stays in the container, so showing it again needs
            // no new request.
            banner.setVisibility(View.VISIBLE);
        }});
    }

    @Override
    public final void dispose() {
        // Only the Vungle listeners are released here; the AdMob views are not touched.
        activity.runOnUiThread(new Runnable() {public final void run() {
            if (vungle != null) {
                vungle.clearEventListeners();
            }
        }});
    }

    @Override
    public final void hideBanner() {
        activity.runOnUiThread(new Runnable(){public final void run() {
            banner.setVisibility(View.GONE);
        }});
    }

    @Override
    public final void pause() {
        // The null check covers a call made before vungle is assigned.
        activity.runOnUiThread(new Runnable(){public final void run() {
            if (vungle != null) {
                vungle.onPause();
            }
        }});
    }

    @Override
    public final void resume() {
        activity.runOnUiThread(new Runnable(){public final void run() {
            if (vungle != null) {
                vungle.onResume();
            }
        }});
    }

    /**
     * These ids are read from the config in the constructor; an absent key leaves null, because
     * Config.string returns null for it.
     */
    private String admobAppId;
    private String interstitialUnitId;
    private String bannerUnitId;
    private String vungleAppId;
    InterstitialAd interstitial;
    AdView banner;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private VungleAdEventListener vungleListener = new VungleAdEventListener() {
        @Override
        public void onAdEnd(final String placementId, boolean successfulView, boolean ctaClicked) {
            log.info("vungle onAdEnd:" + successfulView);
            log.info("vungle onAdEnd:" + placementId);
            if(successfulView) {
                // This callback does not arrive on the render thread. The reward call is posted to
                // libGDX so game state changes only there. Views that were not completed give no
                // reward.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        Globals.services.ads.rewardVideo();
                    }
                });
            }
        }

        @Override
        public void onAdStart(String placementId) {
            // Counted when playback starts, whether or not the view is later completed and
            // rewarded.
            Globals.services.analytics.event("s_sv");
        }

        // A failed play changes nothing: videoReady keeps its last value and no reward is given.
        @Override
        public void onUnableToPlayAd(String placementId, String reason) {
        }

        @Override
        public void onAdAvailabilityUpdate(String placementId, final boolean available) {
            log.info("onAdAvailabilityUpdate:" + available);
            // The flag tracks every availability change and is cleared when init fails. This
            // callback does not arrive on the render thread, so both run there.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    Globals.services.ads.videoReady = available;
                    Globals.screen.refreshPanels();
                }
            });
        }
    };
    /**
     * Taken from VunglePub.getInstance() in the constructor; pause, resume and dispose check it
     * for null.
     */
    VunglePub vungle;
    /**
     * The single placement id from vungle_ref, used for init, load, the playability check and
     * play.
     */
    String placement;
    /**
     * Must run on the UI thread. The activity must be an AndroidLauncher, or the cast below throws
     * ClassCastException.
     */
    public AndroidAds(Activity activity) {
        this.activity = activity;
        admobAppId = Globals.config.string("admob_appid");
        interstitialUnitId = Globals.config.string("admob_full");
        bannerUnitId = Globals.config.string("admob_ban");
        vungleAppId = Globals.config.string("vungle_appid");
        placement = Globals.config.string("vungle_ref");
        log.info("vungle_appid:" + vungleAppId);
        log.info("vungle_place:" + placement);
        // The SDK is initialized before the first interstitial or banner is created.
        MobileAds.initialize(this.activity, admobAppId);
        // Only created here; loading starts when Ads.setPlatform calls loadInterstitial.
        interstitial = new InterstitialAd(this.activity);
        interstitial.setAdUnitId(this.interstitialUnitId);
        banner = new AdView(this.activity);
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId(bannerUnitId);
        AndroidLauncher androidContainer = (AndroidLauncher)this.activity;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner is pinned to the bottom of the layout over the game view and starts loading
        // at once. showBanner() shows it and hideBanner() hides it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // adContainer is the launcher's layout, so the banner is drawn over the game view rather
        // than inside the libGDX stage.
        androidContainer.adContainer.addView(banner, params);
        banner.loadAd(request());
        vungle = VunglePub.getInstance();
        VungleInitListener initListener = new VungleInitListener() {

            @Override
            public void onSuccess() {
                log.info("vungle init Success!");
                // The placement is loaded only after init succeeds.
                vungle.loadAd(placement);
            }

            @Override
            public void onFailure(Throwable e) {
                log.info("vungle init Failure!");
                Globals.services.ads.videoReady = false;
            }
        };
        // The placement list passed to init is the one that onSuccess then loads.
        vungle.init(this.activity, vungleAppId, new String[]{placement}, initListener);
        // Clears any earlier listeners, so building a second adapter never delivers events twice.
        vungle.clearAndSetEventListeners(vungleListener);
        // The lifecycle listener is only added after this constructor returns, so the activity's
        // current resume has to be passed on by hand.
        resume();
    }
    /**
     * The banner and the interstitial both build their requests here, so they share the same test
     * devices.
     */
    static AdRequest request() {
        // A new request is built for every load.
        return new AdRequest.Builder()
                .addTestDevice("AF9FFCE649ADD52C72899D6EB8C9B61E")
                .addTestDevice("8AD2D9E3F0B39EEB9D38D8951759B7A8")
                .build();
    }
}
