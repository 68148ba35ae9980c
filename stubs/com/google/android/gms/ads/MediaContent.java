// Stand-in for Google Mobile Ads (not served by the registry): MediaContent of a native ad; the
// stand-in's ads carry no image or video, only the video controller callers ask for.
package com.google.android.gms.ads;

public class MediaContent {

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
