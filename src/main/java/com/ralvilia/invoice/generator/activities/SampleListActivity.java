/*
 * Shows a fixed set of six sample templates in a two-column grid. Tapping one opens InvoicePreview
 * with that template's id and the invoice model this screen received in its launch intent.
 * setBinding creates the binding and an empty list held by TemplateListModel, fillData appends
 * rows to that same list, and setRecycler hands the list to TemplateAdapter, so the model and the
 * adapter share one list. setToolbar, setOnClicks and setRecycler all read binding, so they depend
 * on setBinding having run first.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.TemplateAdapter;
import com.ralvilia.invoice.generator.baseClass.BaseActivityRecyclerBinding;
import com.ralvilia.invoice.generator.databinding.ActivityTemplateListBinding;
import com.ralvilia.invoice.generator.models.template.TemplateListModel;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;
import com.ralvilia.invoice.generator.utils.ItemOffsetDecoration;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class SampleListActivity extends BaseActivityRecyclerBinding {
    /**
     * Intent extra keys. Only EXTRA_MODEL is read here; the detail launch uses InvoicePreview's
     * own keys.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_MODEL = "model";
    private TemplateListModel model;
    private ToolbarModel toolbarModel;
    private ActivityTemplateListBinding binding;
    /**
     * Invoice received through EXTRA_MODEL. It is null when the launching intent carries no such
     * extra, and it is forwarded unchanged to InvoicePreview.
     */
    InvoiceRowModel invoiceRowModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list);
        model = new TemplateListModel();
        // The list must exist before fillData adds to it and before setRecycler passes it to the
        // adapter, which keeps this same reference.
        model.setArrayList(new ArrayList<TemplateRowModel>());

        invoiceRowModel = getIntent().getParcelableExtra(EXTRA_MODEL);

        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText(getString(R.string.noDataTitleDemo));
        model.setNoDataDetail(getString(R.string.noDataDescDemo));
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.templates));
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
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void fillData() {
        // Each row has an id, a label and an image path made by appending a fixed suffix to the
        // package resource path. The id is what openDetail later sends on.
        model.getArrayList().add(new TemplateRowModel("template1", "Sample 1", AppConstants.getPackageResourcePath(context) + "2131165487"));
        model.getArrayList().add(new TemplateRowModel("template2", "Sample 2", AppConstants.getPackageResourcePath(context) + "2131165488"));
        model.getArrayList().add(new TemplateRowModel("template3", "Sample 3", AppConstants.getPackageResourcePath(context) + "2131165489"));
        model.getArrayList().add(new TemplateRowModel("template4", "Sample 4", AppConstants.getPackageResourcePath(context) + "2131165490"));
        model.getArrayList().add(new TemplateRowModel("template5", "Sample 5", AppConstants.getPackageResourcePath(context) + "2131165491"));
        model.getArrayList().add(new TemplateRowModel("template6", "Sample 6", AppConstants.getPackageResourcePath(context) + "2131165492"));
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffset));
        binding.recycler.setAdapter(new TemplateAdapter(context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // The clicked position indexes the shared list, so a tap on the third cell sends
                // "template3".
                openDetail(model.getArrayList().get(position).getId());
            }
        }));
    }

    private void openDetail(String id) {
        Intent intent = new Intent(context, InvoicePreview.class);
        intent.putExtra(InvoicePreview.EXTRA_ID, id);
        intent.putExtra(InvoicePreview.EXTRA_MODEL, invoiceRowModel);
        // If InvoicePreview is already in the task, CLEAR_TOP closes the activities above it
        // rather than adding another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void notifyAdapter() {
        // Visibility is set from the list state before the adapter is told to redraw.
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // The data and no-data panels are always set to opposite states, so exactly one of them is
        // visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }
}
