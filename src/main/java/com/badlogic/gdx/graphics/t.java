package com.badlogic.gdx.graphics;

/** Services: k ads, l analytics, m billing, and the platform. */
public final class t extends l {
    public u k = new u();
    public v l = new v();
    public w m = new w();
    b n;

    public void a(b platform) {
        n = platform;
    }

    /** Shares the game. */
    public void a() {
        n.a();
    }
}
