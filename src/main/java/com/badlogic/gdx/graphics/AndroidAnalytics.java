package com.badlogic.gdx.graphics;

import android.app.Activity;

import com.badlogic.gdx.LifecycleListener;
import com.umeng.analytics.MobclickAgent;

/** Android analytics. */
public final class AndroidAnalytics implements LifecycleListener {
    private Activity k;

    public AndroidAnalytics(Activity activity, String key, String channel) {
        k = activity;
        MobclickAgent.init(activity, key, channel);
    }

    public void a(String event) {
        MobclickAgent.onEvent(k, event);
    }

    public void a(String event, int value) {
        MobclickAgent.onEvent(k, event, String.valueOf(value));
    }

    @Override
    public void pause() {
        MobclickAgent.onPause(k);
    }

    @Override
    public void resume() {
        MobclickAgent.onResume(k);
    }

    @Override
    public void dispose() {
        MobclickAgent.onKillProcess(k);
    }
}
