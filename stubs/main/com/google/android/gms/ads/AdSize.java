// Stand-in for the AdMob SDK's AdSize: a banner that spans the width, 50 dp high.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Fixed at 50 dp here, unlike AdMob, where the smart banner's height depends on the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);
    final int heightDp;

    private AdSize(int height) {
        heightDp = height;
    }
}
