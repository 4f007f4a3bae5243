// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener, not the real library:
// only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

/**
 * Banner load events. Subclasses override the events they need.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
