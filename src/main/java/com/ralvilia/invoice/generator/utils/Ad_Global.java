/*
 * Loads adaptive banner ads into caller-supplied layouts unless the app's preference marks the
 * user ad-free, and reports whether any network is connected. The ad unit ids come from native
 * methods, so the native library must be loaded before the static fields that call them are set.
 * loadBanner creates the AdView, sizes it through getAdSize from the window width in dp, and
 * starts the request. Its listener then hides either the placeholder or the whole container.
 */
package com.ralvilia.invoice.generator.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralvilia.invoice.generator.appPref.AppPref;

public class Ad_Global
{
    private static native String StrADFULL();

    private static native String StrADBANNER();


    static {
        // Java runs static initializers in text order, so this load happens before AD_Full and
        // AD_Banner call their native methods. Moving those fields above this block would make the
        // calls fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static String AD_Full = StrADFULL();
    public static String AD_Banner = StrADBANNER();

    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;

    /**
     * frmContainer wraps the whole ad area, frmShimmer is the loading placeholder and frmBanner
     * receives the AdView. Any exception is caught and printed, so a failure here never reaches
     * the calling activity.
     */
    public static void loadBanner(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmBanner) {


        try {

            // When the user is ad-free, the container and placeholder are hidden and no AdView is
            // created or requested.
            if (AppPref.getIsAdfree())
            {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
                
            }
            else
            {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);
                frmBanner.addView(adView);

                AdRequest mAdRequest = new AdRequest.Builder().build();
                // The size must be set on the AdView before loadAd is called.
                AdSize adSize = getAdSize(activity);
                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                adView.loadAd(mAdRequest);

                // A successful load hides only the placeholder, which leaves the banner visible. A
                // failure hides the whole container, so no empty space remains.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        Log.d("banner","onAdFailedToLoad - " + adError.getCode());
                        frmContainer.setVisibility(View.GONE);

                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts the current window width from pixels to dp for an anchored adaptive banner in the
     * current orientation. For example, 1080 px at density 2.75 gives 392.7, which is truncated to
     * 392 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowManager windowManager = activity.getWindowManager();

        float widthPixels, density;
        // On API 30 and above the width comes from the current window bounds. Older versions read
        // the default display's metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use a non-deprecated API to get screen info.
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();

            // Get screen width.
            widthPixels = metrics.getBounds().width();
            // Get screen density to calculate dp / px ratio.
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            // Use deprecated APIs to get screen info.
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            widthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Returns true if any network reported by ConnectivityManager is in the CONNECTED state. It
     * returns false for a null context, a missing service, a null array or no connected entry.
     */
    public static boolean isNetworkAvailable(Context nContext) {
        if (nContext == null)
            return false;

        boolean networkAvailable = false;
        ConnectivityManager connectMngr = (ConnectivityManager) nContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMngr != null) {
            NetworkInfo[] netInfo = connectMngr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        networkAvailable = true;
                }
            }
        }
        return networkAvailable;
    }
}
