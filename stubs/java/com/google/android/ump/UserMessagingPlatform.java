// Stand-in for the User Messaging Platform's com.google.android.ump.UserMessagingPlatform, not the
// real library: only what the app uses, so the app builds and runs here without the UMP SDK.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point of the consent stand-in. Nothing is fetched: consent information says consent is not
 * required and no form is available, and a requested form is one that dismisses itself at once.
 */
public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Succeeds synchronously. The real update is asynchronous and may fail.
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    };

    private static final ConsentForm CONSENT_FORM = new ConsentForm() {
        @Override
        public void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener) {
            // Reports dismissal at once without any UI. The real form waits for the user.
            onConsentFormDismissedListener.onConsentFormDismissed(null);
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadConsentForm(Context context,
                                       OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                                       OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        // Succeeds synchronously. The real load is asynchronous and may fail.
        onConsentFormLoadSuccessListener.onConsentFormLoadSuccess(CONSENT_FORM);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
