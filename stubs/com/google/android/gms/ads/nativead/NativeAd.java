// Stand-in for Google Mobile Ads (not served by the registry): NativeAd. Only a test-filled load
// makes one; it is plainly labelled as the stand-in's ad and has no icon, media, rating or price.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {

    private final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionReported;

    /** Stand-in internals: made by AdLoader on a test fill; clicks go to the loader's AdListener. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "Test fill of the stand-in ad service";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** After destroy the ad reports nothing more. */
    public void destroy() {
        onPaidEventListener = null;
    }

    /** Called by NativeAdView.setNativeAd: the impression, reported once, later on the main thread. */
    void reportImpression() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!impressionReported && onPaidEventListener != null) {
                impressionReported = true;
                onPaidEventListener.onPaidEvent(MobileAds.testImpressionValue());
            }
        });
    }

    /** Called when the user taps the call-to-action view of the ad's NativeAdView. */
    void reportClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
