// Stand-in for the User Messaging Platform consent SDK (not served by the registry):
// ConsentInformation. An update fails with no network, else succeeds and finds no consent required;
// the status is kept in the app's private preferences, so ads may be requested from then on, also in
// later sessions.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    /** Consent statuses: not known yet (no update has succeeded), and not required. */
    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_NOT_REQUIRED = 1;
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences store;

    ConsentInformation(Context context) {
        store = context.getApplicationContext()
                .getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    /** Answers later on the main thread: a failure with no network, else success. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // The request parameters are ignored here; the SDK sends them with its update.
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network == null || !network.isConnected()) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "No network"));
                return;
            }
            store.edit().putInt(KEY_STATUS, STATUS_NOT_REQUIRED).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return store.getInt(KEY_STATUS, STATUS_UNKNOWN);
    }

    public boolean canRequestAds() {
        return getConsentStatus() == STATUS_NOT_REQUIRED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
