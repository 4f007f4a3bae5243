/*
 * Supplies SpinnerRowModel items to a spinner, giving each position a data-bound row built from
 * one layout for the closed selection and another for the open drop-down list. Both view methods
 * inflate a new row, set the model for the position and flush the binding at once, so the returned
 * view already shows its data.
 */
package com.ralvilia.invoice.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.databinding.RowCustomSpinnerItemBinding;
import com.ralvilia.invoice.generator.databinding.RowCustomSpinnerItemOpenBinding;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    /**
     * Kept as the caller's own list, so getCount and getItem read its current contents each time
     * the spinner asks.
     */
    private ArrayList<SpinnerRowModel> list ;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> arrayList ) {
        this.context = context;
        this.list = arrayList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular model.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        RowCustomSpinnerItemOpenBinding mBinding;
        // convertView is ignored, so every call inflates a new row; attachToRoot false lets parent
        // supply layout params without adding the view to it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open, parent,false);
        mBinding.setRowModel(list.get(position));
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RowCustomSpinnerItemBinding mBinding;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item, parent,false);
        mBinding.setRowModel(list.get(position));
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

}
