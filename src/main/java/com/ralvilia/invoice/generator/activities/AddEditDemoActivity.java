/*
 * Add, edit and delete screen for a DemoRowModel that, unlike the client screen, writes to the
 * Room database itself through demoDao before returning. setBinding opens the database and chooses
 * the model. It has to run before the toolbar, click and menu hooks, because they use binding, db
 * and isEdit. The add/edit button stores the model with no validation, and the toolbar menu offers
 * delete only in edit mode. Both paths end in openList, which hands the model back in a RESULT_OK
 * intent.
 */
package com.ralvilia.invoice.generator.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityDemoAddEditBinding;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.TwoButtonDialogListener;

public class AddEditDemoActivity extends BaseActivityRecyclerBinding {

    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    public ToolbarModel toolbarModel;
    private DemoRowModel model;
    private ActivityDemoAddEditBinding binding;
    private AppDataBase db;
    private boolean isEdit = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_add_edit);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void setRecycler() {
    }

    private void setModelDetail() {
        // Edit mode only when a model extra is present and isEdit is true; otherwise a new model
        // is built.
        isEdit = ((getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) && (getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false)));
        if (isEdit) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } else {
            model = new DemoRowModel();
            // A new record gets its id here from AppConstants.getUniqueId, plus an empty note,
            // before insert sees it.
            model.setId(AppConstants.getUniqueId());
            model.setNote("");
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // Titles are fixed English strings, not string resources.
        toolbarModel.setTitle(isEdit ? "Edit Demo" : "Add Demo");
        binding.includedToolbar.setModel(toolbarModel);
        // Registering the toolbar as the action bar is what lets onCreateOptionsMenu place the
        // delete item in it.
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnAddEdit:
                AddUpdate();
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

    /**
     * update for an existing record, insert for a new one, then the result is returned; there is
     * no change check on back here, so the back arrow uses the default behaviour.
     */
    private void AddUpdate() {
        if (isEdit) {
            db.demoDao().update(model);
        } else {
            db.demoDao().insert(model);
        }
        openList(false);
    }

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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        // Hidden in add mode because there is no stored record to delete yet.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            deleteDemo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteDemo() {
        // The note is wrapped in HTML line-break and bold tags inside the dialog message.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getNote() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // The row is removed before openList(true) sets the delete flag in the result.
                db.demoDao().delete(model);
                openList(true);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
