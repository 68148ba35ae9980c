// Stand-in for Google Mobile Ads (not served by the registry): AdListener, the load and click events
// of a banner or native ad load; every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
