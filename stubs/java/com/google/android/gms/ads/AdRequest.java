// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest, not the real library:
// only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing here, since no request leaves the device.
 */
public class AdRequest {
    /**
     * The request was valid but no ad was available. Every stand-in load ends with this code.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
