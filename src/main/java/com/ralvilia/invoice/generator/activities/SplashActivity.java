/*
 * Shows a full-screen splash, runs the consent flow, tries to show one interstitial ad, and then
 * opens either the disclosure screen on first launch or the main screen. onCreate posts a 10
 * second timeout and starts checkConsent. Every consent outcome leads to loadInterstitialAd, whose
 * load callback shows the ad and opens the next screen when the ad is dismissed or fails to show.
 * The canOpenNextScreen flag is shared by the timeout, the retry task, the ad callback and the
 * consent form, and it decides which of them may still navigate. onDestroy drops any pending
 * tasks.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.AppConstants;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

    public static boolean isRated;
    Context context;
    private InterstitialAd interstitialAd;
    /**
     * Navigation guard. openMainActivity, a shown ad and a shown consent form clear it;
     * loadInterstitialAd sets it again unless the screen is finishing.
     */
    boolean canOpenNextScreen = true;
    private ConsentForm consentForm;
    ConsentInformation consentInformation;
    SplashActivity splashActivity;
    private WeakReference<SplashActivity> splash_activityWeakReference;
    /**
     * Created while the activity is constructed on the main thread, so the posted tasks run there.
     */
    private final Handler handler = new Handler();

    public SplashActivity() {
        // Each new instance resets the static rating flag and the shared ad counter in Ad_Global.
        isRated = false;
        Ad_Global.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);

            TextView VersionApp = findViewById(R.id.versionApp);
            VersionApp.setText(AppConstants.getVersion(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        context = this;
        splashActivity = this;

        splash_activityWeakReference = new WeakReference<>(splashActivity);
        // Fallback: open the main screen if no ad has shown within 10 seconds
        handler.postDelayed(new OpenMainTimeoutTask(), 10 * 1000);

        checkConsent();
    }

    private void openMainActivity() {
        try {
            // The guard is cleared first, so a timeout or retry task that is still pending cannot
            // start the next screen a second time.
            canOpenNextScreen = false;
            // First launch goes to InvoiceDisclosure and later launches go to MainActivity. finish
            // removes the splash from the back stack.
            if (AppPref.isFirstLaunch(this))
                startActivity(new Intent(this, InvoiceDisclosure.class));
            else
                startActivity(new Intent(this, MainActivity.class));

            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left before its tasks ran, by back for example, must not open the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

public void loadForm() {
    UserMessagingPlatform.loadConsentForm(
            this,
            new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                @Override
                public void onConsentFormLoadSuccess(ConsentForm loadedConsentForm) {
                    consentForm = loadedConsentForm;
                    // Only a REQUIRED status shows the form; any other status skips straight to
                    // loading the ad.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Disarming the guard keeps the 10 second timeout from navigating while
                        // the form is up. If the timeout fires then, it does nothing, and the next
                        // screen is reached only through the ad callbacks or RetryOpenTask.
                        canOpenNextScreen = false;
                        consentForm.show(
                                SplashActivity.this,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                            Log.d("CONSENT", "onConsentFormDismissed: consent");
                                            loadInterstitialAd();
                                            return;
                                        }
                                        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                        // Dismissing without consent reloads the form, which is
                                        // shown again while the status is still REQUIRED;
                                        // otherwise the flow moves on to the ad.
                                        loadForm();
                                    }
                                });
                    } else {
                        loadInterstitialAd();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                }
            },
            new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                @Override
                public void onConsentFormLoadFailure(FormError formError) {
                    // Handle the error.
                    Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                    // A form that cannot load does not block the splash; the ad is loaded anyway.
                    loadInterstitialAd();
                }
            }
    );
}


    /**
     * Fetches the current consent status. Every outcome, including failure, ends in
     * loadInterstitialAd, either directly or after the form.
     */
    public void checkConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation =
                UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // A form is loaded only when one is available; otherwise the ad load
                        // starts at once.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();

                        } else {
                            Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                            loadInterstitialAd();

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
                        // Handle the error.
                        loadInterstitialAd();
                    }
                });
    }


    public void loadInterstitialAd() {
        try {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();


            // Re-arms the guard, so the timeout task can still open the next screen if the ad
            // never shows. A screen that another path has already finished stays disarmed.
            canOpenNextScreen = !isFinishing();

            AdManagerInterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new InterstitialLoadCallback());

        } catch (Exception e) {
            // An exception while building or starting the request skips the ad and navigates
            // immediately.
            openMainActivity();
        }
    }

    /**
     * Posted from onCreate with a 10 second delay. It navigates only if no ad, form or earlier
     * navigation has cleared the guard.
     */
    class OpenMainTimeoutTask implements Runnable {
        @Override
        public void run() {
            if (canOpenNextScreen) {
                if (canOpenNextScreen)
                    openMainActivity();
            }
        }
    }

    class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(AdManagerInterstitialAd ad) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                    // Called when fullscreen content failed to show.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                    // Called when fullscreen content is dismissed.
                }

            };
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {
                // The ad is shown only while the guard is set. Clearing the guard before show
                // stops the timeout from navigating over the ad, and the dismiss or failure
                // callback then opens the next screen.
                if (canOpenNextScreen) {
                    canOpenNextScreen = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        openMainActivity();

                    }

                }
            }


        }


        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // After a failed load the splash waits 3 more seconds, then RetryOpenTask opens the
            // next screen if the guard is still set. No second ad load is attempted.
            handler.postDelayed(new RetryOpenTask(), 3 * 1000);

        }

        /**
         * Posted on handler, so onDestroy's removeCallbacksAndMessages cancels it as well.
         */
        class RetryOpenTask implements Runnable {
            @Override
            public void run() {
                if (canOpenNextScreen)
                    openMainActivity();
            }
        }


    }

}
