// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError, not the real library:
// only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

/**
 * The error a failed ad load reports. The stand-ins only ever report "no fill".
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The error every stand-in load reports: no ad was available for the request.
     */
    public static LoadAdError noFill() {
        // The real class has no such factory method.
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
