// Stand-in for Google Mobile Ads (not served by the registry): NativeAdView, the root view of a native
// ad layout. It holds the asset views the code registers; setNativeAd reports the ad's impression and
// routes taps on the call-to-action view to the ad's click event.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    /** No star-rating view can be registered with the stand-in (the code registers none). */
    public View getStarRatingView() {
        return null;
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (callToActionView != null) {
            // Only the call-to-action view takes taps here; the SDK also counts taps on the other
            // registered asset views.
            callToActionView.setOnClickListener(v -> nativeAd.reportClick());
        }
        nativeAd.reportImpression();
    }
}
