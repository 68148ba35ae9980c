// Stand-in for Google Mobile Ads (not served by the registry): LoadAdError, why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The request was fine, but no ad was available for it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
