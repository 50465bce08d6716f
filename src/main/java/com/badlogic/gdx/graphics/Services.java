/*
 * Holds one Ads, Analytics and Billing object for the game and passes share() to the platform,
 * which setPlatform must have set first.
 */
package com.badlogic.gdx.graphics;

/** Services: ads, analytics, billing, and the platform. */
public final class Services extends Globals {
    public Ads ads = new Ads();
    public Analytics analytics = new Analytics();
    public Billing billing = new Billing();
    AndroidPlatform platform;

    public void setPlatform(AndroidPlatform platform) {
        this.platform = platform;
    }

    /** Shares the game. */
    public void share() {
        platform.share();
    }
}
