// Stand-in for the AdMob SDK's entry point: keeps the app id it was given.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static String appId;

    public static void initialize(Context context, String id) {
        appId = id;
    }
}
