/*
 * Shows DemoRowModel records in a RecyclerView with a data-bound row each and reports taps to a
 * RecyclerItemClick callback. The holder binds its view once at creation, and onBindViewHolder
 * sets the model and executes bindings at once so a recycled row shows the new record before it is
 * drawn. A tap sends the holder's adapter position together with a fixed click type.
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
import com.ralvilia.invoice.generator.databinding.RowDemoBinding;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class DemoAdapter extends RecyclerView.Adapter  {
    private Context context;
    private ArrayList<DemoRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public DemoAdapter(Context context, ArrayList<DemoRowModel> demoArrayList, RecyclerItemClick recyclerItemClick) {
        this.context=context;
        this.arrayList=demoArrayList;
        this.recyclerItemClick=recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_demo, parent, false);

        return new DrawerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrawerHolder){

            DrawerHolder rowHolder=(DrawerHolder) holder;
            RowDemoBinding rowDemoBinding ;
            rowDemoBinding = rowHolder.binding;
            rowDemoBinding.setRowModel(arrayList.get(position));
            rowDemoBinding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class DrawerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDemoBinding binding;
        public DrawerHolder(View view) {
            super(view);

            binding=DataBindingUtil.bind(view);

            // Only the root view listens for clicks here; no inner view has its own listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The click type is the literal 2 rather than a Constants field, so a handler must
            // compare against that same value; getAdapterPosition may be RecyclerView.NO_POSITION
            // while a layout change is pending.
            recyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}
