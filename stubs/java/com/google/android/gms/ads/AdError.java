// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError, not the real library: only
// what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

/**
 * An ad error: a code, a message and the domain that raised it.
 */
public class AdError {
    private final int code;
    /**
     * Message and domain have no getters here, unlike the real class.
     */
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
