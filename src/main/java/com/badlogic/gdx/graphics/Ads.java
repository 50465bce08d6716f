/*
 * Decides which ad calls go through, using the stored adfree preference, and forwards the rest to
 * the AdPlatform given to setPlatform. setPlatform must run before any other method, because each
 * one dereferences platform. Billing calls hideBanner after a no-ads purchase. The video listener
 * in AndroidAds posts rewardVideo, which adds one tip, saves and refreshes the open panels.
 */
package com.badlogic.gdx.graphics;

/**
 * Ads over the AdPlatform. No interstitial or banner once "adfree" is set.
 */
public final class Ads extends Globals {
    /** The rewarded video is ready. */
    public boolean videoReady;
    private AdPlatform platform;

    public void setPlatform(AdPlatform ads) {
        platform = ads;
        ads.loadInterstitial();
        if (adFree()) {
            ads.hideBanner();
        }
    }

    /** Shows an interstitial, then loads the next. */
    public void showInterstitial() {
        if (!adFree()) {
            platform.showInterstitial();
            // Loading right after the show keeps an interstitial queued for the next call.
            platform.loadInterstitial();
        }
    }

    /** Shows the banner. */
    public void showBanner() {
        if (!adFree()) {
            platform.showBanner();
        }
    }

    /** Hides the banner. */
    public void hideBanner() {
        // Not gated on adfree, so a purchase can hide a banner that is already showing.
        platform.hideBanner();
    }

    /** Plays the video. */
    public void playVideo() {
        platform.playVideo();
    }

    /** The video's reward: one tip. */
    public void rewardVideo() {
        data.tips.add(1);
        data.save();
        screen.refreshPanels();
    }

    private boolean adFree() {
        return data.prefs.getBoolean("adfree", false);
    }
}
