/*
 * Shows DrawerRowModel items in a RecyclerView, one data-bound row per item, and passes row taps
 * on to a RecyclerItemClick callback. onCreateViewHolder inflates the row and its holder binds the
 * layout once; onBindViewHolder only swaps in the model for each position. A tap reports the
 * holder's current adapter position with Constants.CLICK_TYPE_ROW, so the callback must look the
 * item up in the same list it gave the adapter.
 */
package com.ralvilia.invoice.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.databinding.RowDashboardItemBinding;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter  {
    private Context context;
    /**
     * The caller's list, read live by getItemCount and onBindViewHolder; after changing it the
     * caller must notify the adapter for rows to update.
     */
    private ArrayList<DrawerRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public DashboardAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, RecyclerItemClick recyclerItemClick) {
        this.context=context;
        this.arrayList=drawerArrayList;
        this.recyclerItemClick=recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_item, parent, false);

        return new RowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so the holder is type-checked before the cast;
        // onCreateViewHolder only ever makes a RowHolder.
        if (holder instanceof RowHolder){

            RowHolder rowHolder=(RowHolder) holder;
            RowDashboardItemBinding rowDashboardItemBinding;
            rowDashboardItemBinding = rowHolder.binding;
            rowDashboardItemBinding.setRowModel(arrayList.get(position));
            rowDashboardItemBinding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDashboardItemBinding binding;
        public RowHolder(View view) {
            super(view);

            // The binding is created once per holder and reused each time the holder is rebound to
            // another position.
            binding=DataBindingUtil.bind(view);

            view.setOnClickListener(this);
            // The root and linMain share one listener, so a tap on either reports the same row
            // event.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            view.getId();
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
