// Stand-in for Google Mobile Ads (not served by the registry): AdSize, the size a banner takes.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * The stand-in's own rule: a banner as wide as asked, with the classic banner height for that
     * width in dp (50 dp, or 90 dp from 728 dp on).
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width >= 728 ? 90 : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
