// Stand-in for the User Messaging Platform consent SDK (not served by the registry): ConsentForm. The
// stand-in never needs a form; only the dismissal listener type is used.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when there was no error. */
        void onConsentFormDismissed(FormError formError);
    }
}
