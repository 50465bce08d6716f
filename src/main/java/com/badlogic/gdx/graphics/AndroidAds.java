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
    private Activity k;

    @Override
    public final void a() {
        k.runOnUiThread(new Runnable(){public final void run() {
            // Skips the request while one is in flight or an ad is already waiting, so repeated
            // calls never throw away a loaded interstitial.
            if (!l_2.isLoading() && !l_2.isLoaded()) {
                AdRequest request = h();
                l_2.loadAd(request);
            }
        }});
    }

    @Override
    public final void b() {
        k.runOnUiThread(new Runnable() {public final void run() {
            if (l_2 != null && l_2.isLoaded()) {
                l_2.show();
                Globals.f.l.a("s_sf");
            } else {
                // When nothing is loaded the call only logs, and the caller gets no signal.
                j.info("Interstitial 没有准备好.");
            }
        }});
    }

    @Override
    public final void c() {
        k.runOnUiThread(new Runnable() {public final void run() {
            if (s.isAdPlayable(r)) {
                AdConfig globalAdConfig = s.getGlobalAdConfig();
                // Sound is read again before every play, so a change made between plays takes
                // effect.
                globalAdConfig.setSoundEnabled(h.g());
                s.playAd(r, globalAdConfig);
            }
        }});
    }

    @Override
    public final void d() {
        k.runOnUiThread(new Runnable() {public final void run() {
            m.setVisibility(View.VISIBLE);
        }});
    }

    @Override
    public final void dispose() {
        k.runOnUiThread(new Runnable() {public final void run() {
            if (s != null) {
                s.clearEventListeners();
            }
        }});
    }

    @Override
    public final void e() {
        k.runOnUiThread(new Runnable(){public final void run() {
            m.setVisibility(View.GONE);
        }});
    }

    @Override
    public final void pause() {
        k.runOnUiThread(new Runnable(){public final void run() {
            if (s != null) {
                s.onPause();
            }
        }});
    }

    @Override
    public final void resume() {
        k.runOnUiThread(new Runnable(){public final void run() {
            if (s != null) {
                s.onResume();
            }
        }});
    }

    private String n;
    private String o;
    private String p;
    private String q;
    InterstitialAd l_2;
    AdView m;
    private VungleAdEventListener t = new VungleAdEventListener() {
        @Override
        public void onAdEnd(final String placementId, boolean successfulView, boolean ctaClicked) {
            j.info("vungle onAdEnd:" + successfulView);
            j.info("vungle onAdEnd:" + placementId);
            if(successfulView) {
                // This callback does not arrive on the render thread. The reward call is posted to
                // libGDX so game state changes only there. Views that were not completed give no
                // reward.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        Globals.f.k.i();
                    }
                });
            }
        }

        @Override
        public void onAdStart(String placementId) {
            Globals.f.l.a("s_sv");
        }

        @Override
        public void onUnableToPlayAd(String placementId, String reason) {
        }

        @Override
        public void onAdAvailabilityUpdate(String placementId, final boolean available) {
            j.info("onAdAvailabilityUpdate:" + available);
            // The flag tracks every availability change and is cleared when init fails. This
            // callback does not arrive on the render thread, so both run there.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    Globals.f.k.k = available;
                    Globals.c.f();
                }
            });
        }
    };
    VunglePub s;
    String r;
    /**
     * Must run on the UI thread. The activity must be an AndroidLauncher, or the cast below throws
     * ClassCastException.
     */
    public AndroidAds(Activity activity) {
        this.k = activity;
        n = Globals.e.b("admob_appid");
        o = Globals.e.b("admob_full");
        p = Globals.e.b("admob_ban");
        q = Globals.e.b("vungle_appid");
        r = Globals.e.b("vungle_ref");
        j.info("vungle_appid:" + q);
        j.info("vungle_place:" + r);
        // The SDK is initialized before the first interstitial or banner is created.
        MobileAds.initialize(this.k, n);
        l_2 = new InterstitialAd(this.k);
        l_2.setAdUnitId(this.o);
        m = new AdView(this.k);
        m.setAdSize(AdSize.SMART_BANNER);
        m.setAdUnitId(p);
        AndroidLauncher androidContainer = (AndroidLauncher)this.k;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner is pinned to the bottom of the layout over the game view and starts loading
        // at once. d() shows it and e() hides it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        androidContainer.adContainer.addView(m, params);
        m.loadAd(h());
        s = VunglePub.getInstance();
        VungleInitListener initListener = new VungleInitListener() {

            @Override
            public void onSuccess() {
                j.info("vungle init Success!");
                // The placement is loaded only after init succeeds.
                s.loadAd(r);
            }

            @Override
            public void onFailure(Throwable e) {
                j.info("vungle init Failure!");
                Globals.f.k.k = false;
            }
        };
        s.init(this.k, q, new String[]{r}, initListener);
        // Clears any earlier listeners, so building a second adapter never delivers events twice.
        s.clearAndSetEventListeners(t);
        // The lifecycle listener is only added after this constructor returns, so the activity's
        // current resume has to be passed on by hand.
        resume();
    }
    /**
     * The banner and the interstitial both build their requests here, so they share the same test
     * devices.
     */
    static AdRequest h() {
        return new AdRequest.Builder()
                .addTestDevice("AF0A2F65DDF520320DA979C476A00280")
                .addTestDevice("8AEA453C1966EEAC39ADBBAB69724241")
                .build();
    }
}
