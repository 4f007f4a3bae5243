/*
 * Shows the app's dashboard: a one-column list of five entries that open a blank invoice editor,
 * the invoice list, the PDF list or settings, or start a feedback email, plus a toolbar menu for
 * sharing, rating and opening the privacy and terms pages. The base class's setup hooks build the
 * layout, toolbar, entry list and recycler, and a tap is resolved to its entry constant and
 * dispatched. The activity also keeps a static interstitial ad slot, reachable through public
 * static methods and outliving this instance: LoadAd fills it, BackPressedAd shows it when loaded
 * and the show counter is even, and the ad callbacks reload it while the count of shown ads stays
 * under the limit. Back presses show rating dialogs before the activity finishes.
 */
package com.ralvilia.invoice.generator.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.DashboardAdapter;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityMainDashboardBinding;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.BetterActivityResult;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.ItemOffsetDecoration;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;
import com.ralvilia.invoice.generator.utils.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks {
    private static final int STORAGE_PERMISIION_CODE = 108;
    File dir;
    MenuItem menuItem;
    /**
     * Only this one permission is checked and requested for the PDF list.
     */
    String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private ActivityMainDashboardBinding binding;
    public ArrayList<DrawerRowModel> dashboardList;
    private ToolbarModel toolbarModel;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private boolean isEdit = false;

    @Override
    protected void setBinding() {
        // The binding must exist before the banner loader and setToolbar read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // LoadAd uses this static context, so it must be set before the call below.
        mainContext = this;
        LoadAd();

    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name1));
        toolbarModel.setBack(false);
        toolbarModel.setFeedback(false);
        binding.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    protected void fillData() {
        // Insertion order is display order; taps are resolved by each row's constant, not its
        // index, so reordering rows keeps the actions right.
        dashboardList = new ArrayList<DrawerRowModel>();
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleNewInvoice), R.drawable.add, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_NEW_INVOICE, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleInvoices), R.drawable.drawer_home, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_INVOICES, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.pdfs), R.drawable.pdf__icon, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PDF, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SETTING, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false));
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setRecycler() {
        // A span count of 1 lays the grid out as a single column.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 1));
        binding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffset));
        binding.recycler.setAdapter(new DashboardAdapter(context, dashboardList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                openFragmentUsingType(position);
            }
        }));

    }

    private void openFragmentUsingType(int position) {
        // The row's constant picks the action; for example, tapping index 2 reads DRAWER_ITEM_PDF
        // and goes to the PDF branch.
        int consPosition = dashboardList.get(position).getConsPosition();
        switch (consPosition) {

            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(context);
                break;
            case Constants.DRAWER_ITEM_NEW_INVOICE:
                // Passes position -1, a blank model and isEdit false as the editor's extras for a
                // new invoice.
                openDetail(-1, new InvoiceRowModel(), false);
                break;
            case Constants.DRAWER_ITEM_INVOICES:
                startActivity(new Intent(context, InvoiceListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case Constants.DRAWER_ITEM_PDF:
                // Up to Android 10 the PDF list needs the storage permission first
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    methodRequiresTwoPermission();
                } else {
                    startActivity(new Intent(this,InvoicePdfList.class));
                }
                break;
            case Constants.DRAWER_ITEM_SETTING:
                startActivity(new Intent(context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }

    /**
     * EasyPermissions calls this again once every permission for request code 108 is granted, so
     * the grant path reaches the PDF list without code in onPermissionsGranted.
     */
    @AfterPermissionGranted(STORAGE_PERMISIION_CODE)
    private void methodRequiresTwoPermission() {
        // If the permission is already held, the list opens at once and no prompt is shown.
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            startActivity(new Intent(this,InvoicePdfList.class));
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,getString(R.string.permission),STORAGE_PERMISIION_CODE,storagePermissions);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The @AfterPermissionGranted method opens the PDF list once every permission is granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions can no longer be requested through the system prompt, so
        // the settings screen is offered; a plain denial of the storage permission leads to the
        // same dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else{
            if(EasyPermissions.somePermissionDenied(this,storagePermissions)){
                new AppSettingsDialog.Builder(this).build().show();
            }
        }
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items still fall through to the super call, so the base result is returned in
        // every case.
        switch (item.getItemId()) {

            case R.id.share:
                AppConstants.shareApp(context);
                break;

            case R.id.rate_us:
                AppConstants.showDialogAction(context);
                break;

            case R.id.privacy_policy:
                uriparse(InvoiceDisclosure.strPrivacyUri);
                break;

            case R.id.term_of_services:
                uriparse(InvoiceDisclosure.strTermsUri);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void uriparse(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the viewer out of the history after the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // no browser installed on the device
            Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, fallbackUri);
            startActivity(fallbackIntent);
        }
    }
    /**
     * With CLEAR_TOP, an editor already in the stack has the activities above it cleared.
     */
    private void openDetail(int position, InvoiceRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditInvoiceActivity.class);
        intent.putExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditInvoiceActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditInvoiceActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    /**
     * Static so a loaded ad outlives this instance; null means no ad is ready to show.
     */
    private static InterstitialAd admob_interstitial;
    private static Context mainContext;

    /**
     * Callback run when the screen behind an interstitial should continue.
     */
    private static adBackScreenListener mAdBackScreenListener;


    /**
     * Loads the AdMob interstitial unless the app is ad-free.
     */
    public static void LoadAd() {
        // Any exception during setup or loading is printed instead of crashing the caller.
        try {
            // When the app is ad-free, the method returns before a request is built, so the slot
            // is left as it is.
            if (AppPref.getIsAdfree()) {
                return;
            }
            Log.d("Loadad", "called");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Clearing the slot lets BackScreen start a fresh load.
                    if (admob_interstitial != null) {
                        admob_interstitial = null;
                    }
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The slot is cleared once the ad is on screen, so the same ad is never shown
                    // twice, and the dismiss callback's BackScreen can load the next one.
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, Ad_Global.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Loading is asynchronous; the slot stays null until this callback
                            // fires, and the full-screen callback is attached only here.
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs the pending continuation, then reloads if no ad is waiting and the count of shown ads
     * is below the limit; for example, with adLimit 3, adCount 2 triggers a reload but adCount 3
     * stops further loads.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (Ad_Global.adCount < Ad_Global.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Stores the continuation first, because when an ad is shown it runs later from the dismiss or
     * failure callback rather than here.
     */
    public static void BackPressedAd(Activity context, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        // Example: with adShown at 0 and an ad loaded, the ad shows and adShown becomes 1; on the
        // next call 1 is odd, so the continuation runs at once and adShown becomes 2.
        if (admob_interstitial != null && Ad_Global.adShown % 2 == 0) {
            try {
                admob_interstitial.show(context);
            } catch (Exception ex) {
                // If show throws, the continuation runs now; both counters are still incremented
                // below.
                BackScreen();
            }
            Ad_Global.adCount++;
            Ad_Global.adShown++;
        } else {
            Ad_Global.adShown++;
            BackScreen();
        }
    }
    @Override
    public void onBackPressed() {
        // The first back press ever shows the rating dialog and stores that it was shown;
        // afterwards the action dialog appears only while the rating action is not done and the
        // isRated flag is set, and the flag is reset so it appears once per setting; otherwise the
        // activity finishes.
        if (!AppPref.IsRateUS(this)){
            SplashActivity.isRated =false;
            AppConstants.showDialog(this);
            AppPref.setIsRateus(this,true);
        }else if(!AppPref.IsRateUSAction(this) && SplashActivity.isRated){
            SplashActivity.isRated = false;
            AppConstants.showDialogAction(this);
        }
        else {
            finish();
        }
    }
}
