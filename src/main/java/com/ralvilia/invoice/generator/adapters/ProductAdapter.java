/*
 * Shows a list of ProductRowModel items in a RecyclerView, one row_product layout per item, filled
 * through data binding. The adapter keeps the caller's list rather than a copy, so the caller
 * edits that list and then notifies the adapter. Each RowHolder turns a tap into a call on the
 * shared RecyclerItemClick with the row's position and a click type, telling the delete icon apart
 * from the rest of the row.
 */
package com.ralvilia.invoice.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.databinding.RowProductBinding;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ProductRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public ProductAdapter(Context context, ArrayList<ProductRowModel> productArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = productArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params fit it.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the new model at once instead of on the next frame, so a recycled row never
            // shows the previous item's values.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowProductBinding binding;

        public RowHolder(View view) {
            super(view);
            // Binding once per holder lets onBindViewHolder just swap the model when the holder is
            // reused.
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(this);
            // The icon has its own listener, so a tap on it reaches the imgDelete case and not the
            // default row case.
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // click type: 2 = delete icon, 1 = row click
            switch (v.getId()) {
                case R.id.imgDelete:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                    break;
                default:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                    break;
            }
        }
    }
}
