package com.badlogic.gdx.graphics;

/** Analytics: forwards events to the platform's AndroidAnalytics. */
public final class Analytics extends Globals {
    private AndroidAnalytics k;

    public void a(AndroidAnalytics analytics) {
        k = analytics;
    }

    public void a(String event) {
        k.a(event);
    }

    public void a(String event, int value) {
        k.a(event, value);
    }
}
