package com.badlogic.gdx.graphics;

/** The ad platform: a() load an interstitial, b() show it, c() play the video, d() show and e() hide the banner. */
public interface AdPlatform {
    void a();

    void b();

    void c();

    void d();

    void e();
}
