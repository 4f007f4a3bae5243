/*
 * Shows InvoiceRowModel records as data-bound rows in a RecyclerView and reports taps to a
 * RecyclerItemClick callback. Each holder binds the row layout once; onBindViewHolder sets the
 * record for the position and applies the binding at once. A tap passes the holder's current
 * adapter position with a fixed click type, leaving the callback to fetch the record from the list
 * it passed in.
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
import com.ralvilia.invoice.generator.databinding.RowInvoiceBinding;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class InvoiceAdapter extends RecyclerView.Adapter  {
    private Context context;
    /**
     * The caller's list; count and binding read it directly, so changes need an adapter
     * notification before they appear.
     */
    private ArrayList<InvoiceRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public InvoiceAdapter(Context context, ArrayList<InvoiceRowModel> invoiceArrayList, RecyclerItemClick recyclerItemClick) {
        this.context=context;
        this.arrayList=invoiceArrayList;
        this.recyclerItemClick=recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invoice, parent, false);

        return new DrawerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the cast on the raw-typed adapter; DrawerHolder is the only holder created here.
        if (holder instanceof DrawerHolder){

            DrawerHolder rowHolder=(DrawerHolder) holder;
            RowInvoiceBinding binding ;
            binding = rowHolder.binding;
            binding.setRowModel(arrayList.get(position));
            binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class DrawerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowInvoiceBinding binding;
        public DrawerHolder(View view) {
            super(view);

            binding=DataBindingUtil.bind(view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Reports the literal click type 2, the same value DemoAdapter sends, so a handler
            // shared by both cannot tell them apart by type; the position may be NO_POSITION
            // during a pending layout change.
            recyclerItemClick.onClick(getAdapterPosition(), 2);
        }
    }
}
