package com.badlogic.gdx.graphics;

/** Analytics: forwards events to the platform's c. */
public final class v extends l {
    private c k;

    public void a(c analytics) {
        k = analytics;
    }

    public void a(String event) {
        k.a(event);
    }

    public void a(String event, int value) {
        k.a(event, value);
    }
}
