package com.ralvilia.invoice.generator.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.DemoAdapter;
import com.ralvilia.invoice.generator.baseClass.BaseFragmentBinding;
import com.ralvilia.invoice.generator.databinding.FragmentDemoListBinding;
import com.ralvilia.invoice.generator.models.demo.DemoListModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.utils.BetterActivityResult;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * Fragment form of DemoListActivity for the drawer screen. It lists DemoRowModel rows from the
 * Room database, and the AddEditDemoActivity result is applied to the in-memory list.
 */
public class DemoListFragment extends BaseFragmentBinding {

    private DemoListModel model;
    private FragmentDemoListBinding binding;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private AppDataBase db;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_demo_list, container, false);
        model = new DemoListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText(getString(R.string.noDataTitleDemo));
        model.setNoDataDetail(getString(R.string.noDataDescDemo));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(getActivity());
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabAdd) {
            // Position -1 with a blank row and isEdit false marks a new item.
            openDetail(-1, new DemoRowModel(), false);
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
            model.getArrayList().addAll(db.demoDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DemoAdapter mAdapter = new DemoAdapter(getActivity(), model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // type 2 is the edit click
                if (type == 2) {
                    openDetail(position, model.getArrayList().get(position), true);
                }
            }
        });
        binding.recycler.setAdapter(mAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });
    }

    private void openDetail(int position, DemoRowModel rowModel, boolean isEdit) {
        Intent detail = new Intent(getActivity(), AddEditDemoActivity.class);
        detail.putExtra(AddEditDemoActivity.EXTRA_IS_EDIT, isEdit);
        detail.putExtra(AddEditDemoActivity.EXTRA_POSITION, position);
        detail.putExtra(AddEditDemoActivity.EXTRA_MODEL, rowModel);
        detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(detail, result -> updateList(result.getData()));
    }

    // notify data changes to Adapter
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Search text from MainActivityDrawer. Like InvoiceListActivity, it only refreshes the list
     * and does not filter it. Before the view exists there is nothing to refresh.
     */
    public void updateList(String query) {
        if (binding != null) {
            notifyAdapter();
        }
    }

    /**
     * The deleted flag is checked before the edit flag, as in DemoListActivity. A result that is
     * not OK carries no data and changes nothing.
     */
    private void updateList(final Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditDemoActivity.EXTRA_MODEL)) {
                final DemoRowModel rowModel = data.getParcelableExtra(AddEditDemoActivity.EXTRA_MODEL);
                if (data.getBooleanExtra(AddEditDemoActivity.EXTRA_IS_DELETED, false)) {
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
