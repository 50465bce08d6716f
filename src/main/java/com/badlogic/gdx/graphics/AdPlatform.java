/*
 * Operations the game asks of an ad backend; AndroidAds implements them on Android.
 */
package com.badlogic.gdx.graphics;

/** The ad platform: interstitials, the rewarded video and the banner. */
public interface AdPlatform {
    void loadInterstitial();

    void showInterstitial();

    void playVideo();

    void showBanner();

    void hideBanner();
}
