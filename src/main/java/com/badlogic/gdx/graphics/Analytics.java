/*
 * Holds the AndroidAnalytics given to setPlatform and passes each event through unchanged;
 * setPlatform must run before event, which dereferences the field.
 */
package com.badlogic.gdx.graphics;

/** Analytics: forwards events to the platform's AndroidAnalytics. */
public final class Analytics extends Globals {
    private AndroidAnalytics platform;

    public void setPlatform(AndroidAnalytics analytics) {
        platform = analytics;
    }

    public void event(String event) {
        platform.event(event);
    }

    public void event(String event, int value) {
        platform.event(event, value);
    }
}
