/*
 * Lists saved invoices in a two-column grid with a banner ad, a search field and an empty-state
 * panel, and keeps the list in step with AddEditInvoiceActivity. fillData loads the rows from
 * invoiceDao().getAll() through BackgroundAsync and refreshes the views in onPostExecute. The add
 * button and edit clicks launch the detail screen through activityLauncher, and updateList(Intent)
 * applies its result to the in-memory list. The toolbar PDF button opens InvoicePdfList, going
 * through the EasyPermissions storage request on API 29 and below. With a non-empty list, back
 * navigation goes through MainActivity.BackPressedAd before the activity finishes.
 */
package com.ralvilia.invoice.generator.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.InvoiceAdapter;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceListBinding;
import com.ralvilia.invoice.generator.models.invoice.InvoiceListModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.BackgroundAsync;
import com.ralvilia.invoice.generator.utils.BetterActivityResult;
import com.ralvilia.invoice.generator.utils.ItemOffsetDecoration;
import com.ralvilia.invoice.generator.utils.OnAsyncBackground;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;
import com.ralvilia.invoice.generator.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InvoiceListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks {
    private InvoiceListModel model;
    private ToolbarModel toolbarModel;
    private ActivityInvoiceListBinding binding;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(InvoiceListActivity.this, R.layout.activity_invoice_list);
        // Needs the views of the binding just created, so it runs right after setContentView.
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        model = new InvoiceListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText(getString(R.string.noDataTitleInvoice));
        model.setNoDataDetail(getString(R.string.noDataDescInvoice));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleInvoices));
        toolbarModel.setPdf(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
        binding.includedToolbar.imgpdf.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.fabAdd:
                // Position -1 with edit false opens the detail screen for a new invoice rather
                // than an existing index.
                openDetail(-1, new InvoiceRowModel(), false);
                break;

            case R.id.imgpdf:
                // On API 29 (Q) and below, the PDF list opens only after both storage permissions
                // in storagePermissions are granted. Later versions open it directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    methodRequiresTwoPermission();
                } else {
                    startActivity(new Intent(InvoiceListActivity.this, InvoicePdfList.class));
                }
                break;
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {
        setSearch();
    }

    @Override
    protected void fillData() {
        // The database read runs in doInBackground, and the views are refreshed only in
        // onPostExecute, after the rows are in the list.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // A failed read is caught here, so doInBackground returns normally and this
                    // call adds no rows.
                    model.getArrayList().addAll(db.invoiceDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                notifyAdapter();
            }
        });

    }

    private void setSearch() {
        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change of the search text calls updateList(String), which recomputes the
                // panels and redraws the grid; returning false in both callbacks leaves SearchView
                // its default handling.
                updateList(newText);
                return false;
            }
        });
    }

    @Override
    protected void setRecycler() {
        // Two columns, with ItemOffsetDecoration spacing the cards by the cardItemOffsetInvoice
        // dimension.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffsetInvoice));

        InvoiceAdapter mAdapter = new InvoiceAdapter(context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // type 2 is the edit click
                if (type == 2) {
                    // The clicked invoice and its index go to the detail screen, so the result can
                    // replace the row at that index.
                    openDetail(position, model.getArrayList().get(position), true);
                }
            }
        });
        binding.recycler.setAdapter(mAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the add button while scrolling down (dy > 0) and shows it while scrolling
                // up; dy = 0 leaves it as it is.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });

    }

    private void openDetail(int position, InvoiceRowModel rowModel, boolean isEdit) {
        Intent detail = new Intent(context, AddEditInvoiceActivity.class);
        detail.putExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, isEdit);
        detail.putExtra(AddEditInvoiceActivity.EXTRA_POSITION, position);
        detail.putExtra(AddEditInvoiceActivity.EXTRA_MODEL, rowModel);
        detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // result.getData() is null when the detail screen closes without result data, and
        // updateList(Intent) then changes nothing.
        activityLauncher.launch(detail, result -> updateList(result.getData()));
    }

    // notify data changes to Adapter
    private void notifyAdapter() {
        // Visibility is recomputed first; before setRecycler attaches an adapter, only the panels
        // change.
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void updateList(String query) {
        notifyAdapter();
    }

    private void updateList(final Intent data) {
        try {
            // Nothing changes unless the result carries a row. A deletion wins over an edit, an
            // edit replaces the row, and otherwise the row is appended; a missing position
            // defaults to 0.
            if (data != null && data.hasExtra(AddEditInvoiceActivity.EXTRA_MODEL)) {
                final InvoiceRowModel rowModel = data.getParcelableExtra(AddEditInvoiceActivity.EXTRA_MODEL);
                if (data.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_DELETED, false)) {
                    // getIntExtra returns an int, so List.remove(int index) is chosen: position 3
                    // removes the fourth invoice. An index out of range throws, is caught below,
                    // and skips notifyAdapter.
                    model.getArrayList().remove(data.getIntExtra(AddEditInvoiceActivity.EXTRA_POSITION, 0));
                } else if (data.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, false)) {
                    model.getArrayList().set(data.getIntExtra(AddEditInvoiceActivity.EXTRA_POSITION, 0), rowModel);
                } else {
                    model.getArrayList().add(rowModel);
                }
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 200;

    private boolean checkPermission() {
        // True only when WRITE_EXTERNAL_STORAGE is granted; READ_EXTERNAL_STORAGE is not checked
        // here.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Asks only for WRITE_EXTERNAL_STORAGE under request code 200; the answer still reaches
        // onPermissionsGranted or onPermissionsDenied through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(InvoiceListActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private static final int STORAGE_PERMISIION_CODE = 108;
    private static final int STORAGE_PERMISIION_CODE_ = 109;
    /**
     * Both storage permissions that must be granted before the PDF list opens on API 29 and below.
     */
    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * EasyPermissions calls this method again once every permission requested with code 108 is
     * granted, so that second pass finds hasPermissions true and opens InvoicePdfList.
     */
    @AfterPermissionGranted(STORAGE_PERMISIION_CODE)
    private void methodRequiresTwoPermission() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            // Already have permission, do the thing
            startActivity(new Intent(InvoiceListActivity.this, InvoicePdfList.class));

        } else {

            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_and_location_rationale), STORAGE_PERMISIION_CODE, storagePermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // This also runs when only some permissions are granted. The PDF list is opened by the
        // @AfterPermissionGranted method alone, once every permission of code 108 is granted.
    }

    /**
     * requestCode is not checked, so a denial under any code routed here, including 200 from
     * requestPermission, can open the settings dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Check whether the user denied permissions or checked NEVER ASK AGAIN.
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)
                || EasyPermissions.somePermissionDenied(this, storagePermissions)) {

            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs okListener; Cancel has no listener and only dismisses the dialog.
        new AlertDialog.Builder(InvoiceListActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();

    }

    @Override
    public void onBackPressed() {
        // With rows present, the activity finishes only when BackPressedAd invokes the BackScreen
        // callback; with an empty list, the default back handling applies. The toolbar back button
        // reaches this through onClick as well.
        if (model.isListData()) {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });

        } else {
            super.onBackPressed();
        }
    }

}
