// Stand-in for the User Messaging Platform's com.google.android.ump.FormError, not the real
// library: only what the app uses, so the app builds and runs here without the UMP SDK.
package com.google.android.ump;

/**
 * A consent form or consent update error. The stand-ins never fail, so none is ever made: every
 * callback that takes one receives null.
 */
public final class FormError {

    private FormError() {
    }
}
