/*
 * Wraps MobclickAgent for one activity. The constructor initializes it with the key and channel,
 * event sends named events, and the LifecycleListener methods report pause, resume and process
 * end, so sessions follow the activity.
 */
package com.badlogic.gdx.graphics;

import android.app.Activity;

import com.badlogic.gdx.LifecycleListener;
import com.umeng.analytics.MobclickAgent;

/** Android analytics. */
public final class AndroidAnalytics implements LifecycleListener {
    private Activity activity;

    public AndroidAnalytics(Activity activity, String key, String channel) {
        this.activity = activity;
        MobclickAgent.init(activity, key, channel);
    }

    public void event(String event) {
        MobclickAgent.onEvent(activity, event);
    }

    public void event(String event, int value) {
        // The value is sent as its decimal string, e.g. 5 becomes "5".
        MobclickAgent.onEvent(activity, event, String.valueOf(value));
    }

    @Override
    public void pause() {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void resume() {
        MobclickAgent.onResume(activity);
    }

    @Override
    public void dispose() {
        MobclickAgent.onKillProcess(activity);
    }
}
