// Stand-in for the Consent SDK's com.google.ads.consent.ConsentInformation, not the real library:
// only what the app uses, so the app builds and runs here without the Consent SDK.
package com.google.ads.consent;

import android.content.Context;

/**
 * The user's consent information. Nothing is fetched here, and the stand-in matches the User
 * Messaging Platform stand-in: the request location is known to be outside the EEA, so consent is
 * not required.
 */
public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        // Fixed here. The real SDK answers from the consent status its last update fetched.
        return false;
    }
}
