/*
 * Screen for the organization details, bound to an OrganizationRowModel and saved to app
 * preferences through AppPref rather than the database. setBinding picks the model from the
 * launching intent. It must run before the toolbar and click hooks, because they use binding.
 * Saving passes the same seven required-field checks as the client screen. It then starts
 * MainActivity while the first-launch flag is still set, or otherwise returns the model to the
 * caller. Back navigation compares the model against a copy made at start and offers to save or
 * discard.
 */
package com.ralvilia.invoice.generator.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityOrganizationAddEditBinding;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.TwoButtonDialogListener;

public class AddEditOrganizationActivity extends BaseActivityRecyclerBinding {

    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    public ToolbarModel toolbarModel;
    /**
     * oldModel is a copy taken right after model is chosen, the baseline for onBackPressed.
     */
    private OrganizationRowModel model, oldModel;
    private ActivityOrganizationAddEditBinding binding;
    private boolean isEdit = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organization_add_edit);
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void setRecycler() {
    }

    private void setModelDetail() {
        // Edit mode only when both a model extra and isEdit=true are present; otherwise a blank
        // OrganizationRowModel is used.
        isEdit = ((getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) && (getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false)));
        if (isEdit) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } else {
            model = new OrganizationRowModel();
        }
        oldModel = new OrganizationRowModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.organization_detail));
        binding.includedToolbar.setModel(toolbarModel);
        // Marks the toolbar model for its organization-save mode and sets the save icon to the ok
        // image.
        toolbarModel.setOrganizeDetailAdd(true);
        binding.includedToolbar.organizeDetailSave.setImageResource(R.drawable.ok);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.organizeDetailSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.organizeDetailSave:
                checkValidation();
                break;
        }
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void initMethods() {
    }

    private void checkValidation() {
        // Sets SplashActivity's static flag on every save attempt, passed or not.
        SplashActivity.isRated = true;
        // Each check runs only if the earlier ones passed, from company name to zip code;
        // addUpdate runs only when none of the seven is empty.
        if (AppConstants.isNotEmpty(context, binding.editTextCompanyName, getString(R.string.please_enter) + " " + getString(R.string.company_name)) &&
                AppConstants.isNotEmpty(context, binding.editTextName, getString(R.string.please_enter) + " " + getString(R.string.name)) &&
                AppConstants.isNotEmpty(context, binding.editTextAddress, getString(R.string.please_enter) + " " + getString(R.string.address)) &&
                AppConstants.isNotEmpty(context, binding.editTextCity, getString(R.string.please_enter) + " " + getString(R.string.city)) &&
                AppConstants.isNotEmpty(context, binding.editTextState, getString(R.string.please_enter) + " " + getString(R.string.state)) &&
                AppConstants.isNotEmpty(context, binding.editTextCountry, getString(R.string.please_enter) + " " + getString(R.string.country)) &&
                AppConstants.isNotEmpty(context, binding.editTextZipCode, getString(R.string.please_enter) + " " + getString(R.string.zip_code))) {
            addUpdate();
        }
    }

    private void addUpdate() {
        model.getEmailId().trim();
        // The details are stored before the first-launch check, so they are saved on both branches
        // below.
        AppPref.setOrganizationDetails(context, model);
        // The flag is cleared before MainActivity starts, so a later save through this screen
        // returns a result instead of opening MainActivity again.
        if (AppPref.isFirstLaunch(context)){
            AppPref.setFirstLaunch(context, false);
            openMainActivity();
        }
        else {
            openList(false);
        }
    }

    private void openList(boolean isDelete) {
        Intent intent = new Intent();
        // Uses AddEditClientActivity's key constants; they hold the same strings as this class's
        // own, so the caller gets the same extras either way.
        intent.putExtra(AddEditClientActivity.EXTRA_IS_DELETED, isDelete);
        intent.putExtra(AddEditClientActivity.EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(AddEditClientActivity.EXTRA_POSITION, getIntent().getIntExtra(AddEditClientActivity.EXTRA_POSITION, 0));
        intent.putExtra(AddEditClientActivity.EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * If startActivity throws, the stack trace is printed and finish is skipped, so this screen
     * stays open.
     */
    private void openMainActivity() {
        try{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!model.equals(oldModel)) {
            saveChanges();
        } else {
            super.onBackPressed();
        }
    }

    public void saveChanges() {
        String msg = getString(R.string.exit_msg);
        // Save reruns validation and storage; Exit finishes without a result, so unsaved edits are
        // dropped.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.save), getString(R.string.exit), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                checkValidation();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }
}
