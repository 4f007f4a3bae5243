// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView, not the real library: only
// what the app uses, so the app builds and runs here without the ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view. It is an empty FrameLayout, so it can be added to a layout. loadAd never fills:
 * it reports "no fill" to the listener on the main looper, like a real load that finishes later.
 * The listener is read when the report is delivered, so one set after loadAd still hears it.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request, ad unit id and size are ignored. The real loadAd throws if the size or ad unit
     * id is unset.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }
}
