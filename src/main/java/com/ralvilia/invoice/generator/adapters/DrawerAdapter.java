/*
 * Lists DrawerRowModel entries in a RecyclerView using the drawer row layout, binding each entry
 * through data binding and forwarding taps to a RecyclerItemClick callback. Holders bind their
 * layout once when created and are reused; onBindViewHolder sets the model for the new position
 * and flushes the binding. Each tap, on the row or its linMain view, reports the current adapter
 * position and Constants.CLICK_TYPE_ROW.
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
import com.ralvilia.invoice.generator.databinding.RowDrawerItemBinding;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter  {
    private Context context;
    /**
     * Held by reference from the caller; the adapter reads it on each count and bind and never
     * changes it.
     */
    private ArrayList<DrawerRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, RecyclerItemClick recyclerItemClick) {
        this.context=context;
        this.arrayList=drawerArrayList;
        this.recyclerItemClick=recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false);

        return new RowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw-typed adapter receives a generic ViewHolder, hence the check; RowHolder is the
        // only type created.
        if (holder instanceof RowHolder){

            RowHolder rowHolder=(RowHolder) holder;
            RowDrawerItemBinding rowDrawerItemBinding;
            rowDrawerItemBinding = rowHolder.binding;
            rowDrawerItemBinding.setRowModel(arrayList.get(position));
            rowDrawerItemBinding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDrawerItemBinding binding;
        public RowHolder(View view) {
            super(view);

            binding=DataBindingUtil.bind(view);

            view.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            view.getId();
            // The clicked view's id plays no part; the event carries only the position and the row
            // click type, and the position can be NO_POSITION during a pending layout change.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
