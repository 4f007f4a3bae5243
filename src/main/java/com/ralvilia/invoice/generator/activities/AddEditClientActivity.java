/*
 * Screen for filling in a client's company name, contact name, address, city, state, country and
 * zip code, bound to a ClientRowModel through data binding. setBinding builds the layout and picks
 * the model from the launching intent. It must run before the toolbar and click hooks, because
 * they use binding. The save icon leads through validation to a result intent that carries the
 * model back to the caller; nothing is written to the database here. The back arrow compares the
 * model with a copy taken at start and asks before dropping changes.
 */
package com.ralvilia.invoice.generator.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityClientAddEditBinding;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.TwoButtonDialogListener;

public class AddEditClientActivity extends BaseActivityRecyclerBinding {

    /**
     * Intent extra keys used in both the launch and the result intent; AddEditOrganizationActivity
     * also uses these constants for its result.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    public ToolbarModel toolbarModel;
    /**
     * oldModel is built from model with the copy constructor at start, so onBackPressed can tell
     * whether anything changed.
     */
    private ClientRowModel model, oldModel;
    private ActivityClientAddEditBinding binding;
    private boolean isEdit = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_add_edit);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void setRecycler() {
    }

    private void setModelDetail() {
        // Edit mode needs both a model extra and isEdit set to true; for example isEdit true with
        // no model extra falls to add mode with an empty ClientRowModel.
        isEdit = ((getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) && (getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false)));
        if (isEdit) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } else {
            model = new ClientRowModel();
        }
        // Taken after model is chosen in both modes, so a fresh add screen also has a baseline to
        // compare against.
        oldModel = new ClientRowModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.client_detail));
        binding.includedToolbar.setModel(toolbarModel);
        toolbarModel.setClientDataSave(true);
        binding.includedToolbar.clientDetailSave.setImageResource(R.drawable.ok);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.clientDetailSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.clientDetailSave:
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
        // Sets the static flag on SplashActivity on every save attempt, whether or not the checks
        // below pass.
        SplashActivity.isRated = true;
        // The checks are joined with &&, so the first empty field ends the chain and is passed its
        // own message, built from the please_enter string and that field's label; addUpdate runs
        // only when all seven pass.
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
        // Only the email is trimmed; the other fields go back as typed.
        model.setEmailId(model.getEmailId().trim());
        openList(false);

    }

    /**
     * The caller gets RESULT_OK with the delete flag, the isEdit flag and position echoed from the
     * launching intent (position defaults to 0), and the edited model.
     */
    private void openList(boolean isDelete) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDelete);
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Relies on the model's equals; an unchanged model leaves through the default back
        // behaviour with no result set.
        if (!model.equals(oldModel)) {
            saveChanges();
        } else {
            super.onBackPressed();
        }
    }

    public void saveChanges() {
        String msg = getString(R.string.exit_msg);
        // Save reruns validation, so an empty field keeps the screen open; Exit finishes without
        // setting a result.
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
