// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback, not the
// real library: only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad being shown. Subclasses override the events they need.
 */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
