package com.badlogic.gdx.graphics;

/** Services: k ads, l analytics, m billing, and the platform. */
public final class Services extends Globals {
    public Ads k = new Ads();
    public Analytics l = new Analytics();
    public Billing m = new Billing();
    AndroidPlatform n;

    public void a(AndroidPlatform platform) {
        n = platform;
    }

    /** Shares the game. */
    public void a() {
        n.a();
    }
}
