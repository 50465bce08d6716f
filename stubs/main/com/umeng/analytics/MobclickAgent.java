// Stand-in for the Umeng analytics SDK: the analytics service can't be reached here. It keeps what it
// is sent, so the events can be read.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobclickAgent {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public static String appKey;
    public static String channel;
    public static boolean resumed;

    public static void init(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void onEvent(Context context, String id) {
        events.add(id);
    }

    public static void onEvent(Context context, String id, String label) {
        // Id and label are joined as "id:label" here, while Umeng keeps the label as a separate
        // field of the event.
        events.add(id + ":" + label);
    }

    public static void onResume(Context context) {
        resumed = true;
    }

    public static void onPause(Context context) {
        resumed = false;
    }

    public static void onKillProcess(Context context) {
        resumed = false;
    }
}
