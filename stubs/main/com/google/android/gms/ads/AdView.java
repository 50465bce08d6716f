// Stand-in for the AdMob SDK's banner view: a plain coloured strip in the banner's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 200, 0));
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }

    /**
     * Ignored here, whereas AdMob's loadAd throws when no ad unit id was set.
     */
    public void setAdUnitId(String id) {
    }

    /** Loads always succeed: the strip is the ad. */
    public void loadAd(AdRequest request) {
    }
}
