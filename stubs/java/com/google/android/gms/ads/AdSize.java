// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize, not the real library: only
// what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size in dp.
 */
public final class AdSize {
    /**
     * Height in dp of the anchored adaptive banner this stand-in hands out.
     */
    private static final int ANCHORED_BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner of the given width. The real library picks the height for the device;
     * the stand-in uses the standard banner height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored here. The real method reads the device's screen from it.
        return new AdSize(width, ANCHORED_BANNER_HEIGHT);
    }
}
