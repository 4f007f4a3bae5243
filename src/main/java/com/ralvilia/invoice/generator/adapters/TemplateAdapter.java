/*
 * Shows a list of TemplateRowModel items in a RecyclerView using the row_template layout and data
 * binding. It holds the caller's list itself, so edits made there appear once the adapter is
 * notified. Every tap on a row goes to the shared RecyclerItemClick with the row's position and
 * the row click type; these rows have no separate button.
 */
package com.ralvilia.invoice.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.databinding.RowTemplateBinding;
import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;
import com.ralvilia.invoice.generator.utils.Constants;
import com.ralvilia.invoice.generator.utils.RecyclerItemClick;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TemplateRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;

    public TemplateAdapter(Context context, ArrayList<TemplateRowModel> templateArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = templateArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row; parent only supplies
        // the layout params.
        return new DrawerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrawerHolder) {
            DrawerHolder drawerHolder = (DrawerHolder) holder;
            drawerHolder.binding.setRowModel(arrayList.get(position));
            // Forces the bound values to apply now, so a reused holder does not briefly show the
            // previous template.
            drawerHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class DrawerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowTemplateBinding binding;

        public DrawerHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Only the root view has a listener, so a tap anywhere in the row reports the same row
            // click type.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // click type 1 = row click
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
