// Stand-in for Google Mobile Ads (not served by the registry): MobileAds, the entry point of a plain
// stand-in of the ad service. Every load answers "no fill", later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {

    /**
     * Test-only switch (not part of the real API; only a test may set it): while true, loads fill
     * instead of answering "no fill", so the code's loaded branches can be tested. Tests that set it
     * must set it back to false.
     */
    public static boolean fillLoadsForTesting = false;

    /** Test-only (not part of the real API): how long a load takes to answer, as a slow network would. */
    public static long answerDelayMillisForTesting = 0;

    /**
     * Does nothing here; the SDK starts its adapters.
     */
    public static void initialize(Context context) {
    }

    /** The stand-in has no adapters to start; it reports completion later on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /**
     * Stand-in internals: answers one load later on the main thread, with onFill when a test has
     * switched fill on at the time of the request, else with a "no fill" error.
     */
    public static void answerLoad(Runnable onFill, Consumer<LoadAdError> onNoFill) {
        boolean fill = fillLoadsForTesting;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.accept(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL,
                        "No fill: stand-in ad service"));
            }
        }, answerDelayMillisForTesting);
    }

    /** Stand-in internals: the value of one impression of a test-filled ad (0.001 USD, estimated). */
    public static AdValue testImpressionValue() {
        return new AdValue(AdValue.PRECISION_ESTIMATED, "USD", 1000L);
    }
}
