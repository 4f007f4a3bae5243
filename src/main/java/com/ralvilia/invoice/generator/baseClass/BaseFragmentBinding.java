package com.ralvilia.invoice.generator.baseClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment counterpart of BaseActivityRecyclerBinding. onCreateView calls the hooks in the same
 * order (setBinding, setToolbar, setOnClicks, fillData, setRecycler, initMethods, callApi) and
 * returns the view from getViewBinding. fillData, setRecycler and callApi do nothing unless a
 * list fragment overrides them.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setBinding inflates the layout, so it runs before every other hook and getViewBinding.
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        fillData();
        setRecycler();
        initMethods();
        callApi();
        return getViewBinding();
    }

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected void fillData() {
    }

    protected void setRecycler() {
    }

    protected abstract void initMethods();

    protected void callApi() {
    }

}
