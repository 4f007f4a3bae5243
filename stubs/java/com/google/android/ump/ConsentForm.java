// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentForm, not the real
// library: only what the app uses, so the app builds and runs here without the UMP SDK.
package com.google.android.ump;

import android.app.Activity;

/**
 * A consent form. The stand-in shows nothing; show reports the form dismissed at once with a null
 * error.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
