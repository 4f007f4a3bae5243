/*
 * Shows the stored demo rows in a vertical list with an empty-state panel, and keeps that list in
 * step with AddEditDemoActivity. setBinding creates the binding, the list model and the database
 * handle that setToolbar, setOnClicks, fillData and setRecycler all use, so it has to run before
 * them. Adding or editing launches the detail screen through activityLauncher with a position, a
 * row and an edit flag. The result comes back to updateList(Intent), which removes, replaces or
 * appends a row and then refreshes the views through notifyAdapter.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.DemoAdapter;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityDemoListBinding;
import com.ralvilia.invoice.generator.models.demo.DemoListModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.BetterActivityResult;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class DemoListActivity extends BaseActivityRecyclerBinding {

    /**
     * Holds the in-memory row list and the empty-state icon and texts bound to the layout; its
     * isListData result decides which of the two panels is shown.
     */
    private DemoListModel model;
    private ToolbarModel toolbarModel;
    private ActivityDemoListBinding binding;
    /**
     * Created while the activity object is constructed, before any lifecycle hook runs; each
     * launch passes its own callback for the returned result.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(DemoListActivity.this, R.layout.activity_demo_list);
        model = new DemoListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText(getString(R.string.noDataTitleDemo));
        model.setNoDataDetail(getString(R.string.noDataDescDemo));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.fabAdd:
                // Position -1 with edit false opens the detail screen for a new row rather than an
                // existing index.
                openDetail(-1, new DemoRowModel(), false);
                break;
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void fillData() {
        try {
            // Rows are read on the calling thread; if the read throws, the exception is printed
            // and nothing is added.
            model.getArrayList().addAll(db.demoDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts ten rows with notes "note 0" to "note 9", each with an id from
     * AppConstants.getUniqueId; a failed insert is printed and the loop moves on to the next row.
     */
    private void addDummyData() {
        for (int i = 0; i < 10; i++) {
            final DemoRowModel model = new DemoRowModel();
            model.setId(AppConstants.getUniqueId());
            model.setNote("note " + i);
            try {
                db.demoDao().insert(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        DemoAdapter mAdapter = new DemoAdapter(context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // type 2 is the edit click
                if (type == 2) {
                    // The clicked row and its index go to the detail screen, so the result can be
                    // written back to the same index.
                    openDetail(position, model.getArrayList().get(position), true);
                }
            }
        });
        binding.recycler.setAdapter(mAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the add button and scrolling up shows it, while dy
                // = 0 changes nothing. For example, dy = 15 with the button shown hides it, and
                // the visibility checks skip repeat calls.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });

    }

    private void openDetail(int position, DemoRowModel rowModel, boolean isEdit) {
        Intent detail = new Intent(context, AddEditDemoActivity.class);
        detail.putExtra(AddEditDemoActivity.EXTRA_IS_EDIT, isEdit);
        detail.putExtra(AddEditDemoActivity.EXTRA_POSITION, position);
        detail.putExtra(AddEditDemoActivity.EXTRA_MODEL, rowModel);
        detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // result.getData() is null when the detail screen closes without setting result data;
        // updateList(Intent) then changes nothing.
        activityLauncher.launch(detail, result -> updateList(result.getData()));
    }

    // notify data changes to Adapter
    private void notifyAdapter() {
        // Panel visibility is recomputed from the list on every change; before setRecycler
        // attaches an adapter, only the panels change.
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

    }

    private void updateList(final Intent data) {
        try {
            // Nothing changes unless the result carries a row. A deletion is checked first, then
            // an edit, and otherwise the row is appended; a missing position extra defaults to 0.
            if (data != null && data.hasExtra(AddEditDemoActivity.EXTRA_MODEL)) {
                final DemoRowModel rowModel = data.getParcelableExtra(AddEditDemoActivity.EXTRA_MODEL);
                if (data.getBooleanExtra(AddEditDemoActivity.EXTRA_IS_DELETED, false)) {
                    // getIntExtra returns an int, so this calls List.remove(int index) and removes
                    // by position: position 3 drops the fourth row. An out-of-range index throws,
                    // is caught below, and skips notifyAdapter.
                    model.getArrayList().remove(data.getIntExtra(AddEditDemoActivity.EXTRA_POSITION, 0));
                } else if (data.getBooleanExtra(AddEditDemoActivity.EXTRA_IS_EDIT, false)) {
                    model.getArrayList().set(data.getIntExtra(AddEditDemoActivity.EXTRA_POSITION, 0), rowModel);
                } else {
                    model.getArrayList().add(rowModel);
                }
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
