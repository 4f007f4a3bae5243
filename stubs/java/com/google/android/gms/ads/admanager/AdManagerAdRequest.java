// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdRequest, not the
// real library: only what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/**
 * An Ad Manager ad request. It carries nothing here, since no request leaves the device.
 */
public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
