/*
 * Add, edit and delete screen for a ProductRowModel with a name, unit cost and quantity. It writes
 * to the Room database through productDao and then returns the model to the caller. setBinding
 * opens the database and reads the model from the launching intent in both modes. This happens
 * before the toolbar, click and initMethods hooks use binding, db and model. initMethods fills the
 * cost and quantity fields, then attaches text watchers that parse each edit back into the model
 * as a double. Validation reads those parsed values, saving and deleting both end in a RESULT_OK
 * intent, and back navigation compares the model against a copy taken at start.
 */
package com.ralvilia.invoice.generator.activities;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityProductAddEditBinding;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.Ad_Global;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.TwoButtonDialogListener;

public class AddEditProductActivity extends BaseActivityRecyclerBinding {

    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    public ToolbarModel toolbarModel;
    /**
     * oldModel is a copy of the starting model, used by onBackPressed to detect edits.
     */
    private ProductRowModel model, oldModel;
    private ActivityProductAddEditBinding binding;
    private AppDataBase db;
    private boolean isEdit = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_add_edit);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void setRecycler() {
    }

    private void setModelDetail() {
        try {
            // Here isEdit needs only the flag, not a model extra; an exception is printed and
            // leaves isEdit false.
            isEdit = ((getIntent() != null && getIntent().hasExtra(EXTRA_IS_EDIT)) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (isEdit) {
                // In edit mode the model from the intent is kept with its existing id, so update
                // targets that row.
                model = getIntent().getParcelableExtra(EXTRA_MODEL);
            } else {
                // Add mode also reads the model from the intent, then replaces its id with a new
                // one from AppConstants.getUniqueId before it is inserted.
                model = getIntent().getParcelableExtra(EXTRA_MODEL);
                model.setId(AppConstants.getUniqueId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        oldModel = new ProductRowModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(isEdit ? R.string.update_product : R.string.add_product));
        // The delete flag on the toolbar model follows isEdit, and imgDelete is wired to
        // deleteProduct in setOnClicks.
        toolbarModel.setDelete(isEdit);
        binding.includedToolbar.setModel(toolbarModel);
    }

    public void deleteProduct() {
        // The product name is wrapped in HTML line-break and bold tags inside the confirmation
        // text.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // The row is deleted before openList(true) sets the delete flag in the result.
                db.productDao().delete(model);
                openList(true);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnAddEdit:
                checkValidation();
                break;
            case R.id.imgDelete:
                deleteProduct();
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
        // Values are written into the fields before the watchers are attached, so this first
        // setText does not pass through onTextChanged and does not overwrite the model.
        setEditTextValue();
        setEditTextChange();
    }

    private void setEditTextValue() {
        try {
            // The formatted price goes into the field; a NumberFormatException from formatting
            // puts "0" there instead.
            binding.editTextUnitCost.setText(AppConstants.getFormattedPrice(model.getUnitCost()));
        } catch (NumberFormatException e) {
            binding.editTextUnitCost.setText("0");
            e.printStackTrace();
        }
        try {
            binding.editTextQuantity.setText(AppConstants.getFormattedPrice(model.getQuantity()));
        } catch (NumberFormatException e) {
            binding.editTextQuantity.setText("0");
            e.printStackTrace();
        }
    }

    private void setEditTextChange() {
        binding.editTextUnitCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Parses the trimmed text on every change; for example "12.5" sets 12.5, while
                    // "" or "abc" throw and set 0.0, which checkValidation then rejects.
                    model.setUnitCost(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.setUnitCost(0.0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editTextQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Same parsing for quantity: " 3 " becomes 3.0 after trim, and an empty field
                    // becomes 0.0.
                    model.setQuantity(Double.valueOf(s.toString().trim()));
                } catch (NumberFormatException e) {
                    model.setQuantity(0.0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void checkValidation() {
        // The branches run in order and stop at the first failure; if the name is empty nothing
        // more happens here and cost and quantity are not checked.
        if (!AppConstants.isNotEmpty(context, binding.editTextName, getString(R.string.please_enter) + " " + getString(R.string.name_description))) {
        }
        else if (!(model.getUnitCost() > 0)) {
            // Reached through !(cost > 0), so zero, negatives and NaN all land here; typing "NaN"
            // parses to NaN and is rejected, as is "-5".
            AppConstants.requestFocusAndError(context, binding.editTextUnitCost, getString(R.string.please_enter) + " " + getString(R.string.unit_cost));
        } else if (!(model.getQuantity() > 0)) {
            AppConstants.requestFocusAndError(context, binding.editTextQuantity, getString(R.string.please_enter) + " " + getString(R.string.quantity));
        } else {
            addUpdate();
        }
    }

    /**
     * update for an existing product, insert for a new one; a database exception is only printed
     * and the result is still returned.
     */
    private void addUpdate() {
        try {
            if (isEdit) {
                db.productDao().update(model);
            } else {
                db.productDao().insert(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        openList(false);
    }

    private void openList(boolean isDelete) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDelete);
        // The caller gets back the delete flag, the echoed isEdit flag, the position (0 if absent)
        // and the model.
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // An unchanged model leaves through the default back behaviour with no result set; any
        // change prompts first.
        if (!model.equals(oldModel)) {
            saveChanges();
        } else {
            super.onBackPressed();
        }
    }

    public void saveChanges() {
        String msg = getString(R.string.exit_msg);
        // Save reruns checkValidation, so an invalid cost or quantity keeps the screen open; Exit
        // finishes without a result.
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
