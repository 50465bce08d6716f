package com.badlogic.gdx.graphics;

/**
 * Ads over the AdPlatform. No interstitial or banner once "adfree" is set.
 */
public final class Ads extends Globals {
    /** The rewarded video is ready. */
    public boolean k;
    private AdPlatform m;

    public void a(AdPlatform ads) {
        m = ads;
        ads.a();
        if (n()) {
            ads.e();
        }
    }

    /** Shows an interstitial, then loads the next. */
    public void b() {
        if (!n()) {
            m.b();
            m.a();
        }
    }

    /** Shows the banner. */
    public void d() {
        if (!n()) {
            m.d();
        }
    }

    /** Hides the banner. */
    public void h() {
        m.e();
    }

    /** Plays the video. */
    public void e() {
        m.c();
    }

    /** The video's reward: one tip. */
    public void i() {
        d.f.b(1);
        d.a();
        c.f();
    }

    private boolean n() {
        return d.a.getBoolean("adfree", false);
    }
}
