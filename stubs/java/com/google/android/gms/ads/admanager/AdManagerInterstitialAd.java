// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerInterstitialAd, not
// the real library: only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An Ad Manager full-screen ad. load never fills: it reports "no fill" to the callback on the main
 * looper, like a real load that finishes later, so no instance is ever handed out.
 */
public abstract class AdManagerInterstitialAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            final AdManagerInterstitialAdLoadCallback loadCallback) {
        // The context, unit id and request are ignored, and no network request is made, unlike the
        // real load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
