/*
 * Inflates fragment_main through data binding and hands its root view to the base class; every
 * other hook is empty.
 */
package com.ralvilia.invoice.generator.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.baseClass.BaseFragmentBinding;
import com.ralvilia.invoice.generator.databinding.FragmentMainBinding;

public class HomeFragment extends BaseFragmentBinding {

    private FragmentMainBinding binding;

    @Override
    protected View getViewBinding() {
        // binding is set only in setBinding, so calling this before it would throw a
        // NullPointerException.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initMethods() {

    }
}
