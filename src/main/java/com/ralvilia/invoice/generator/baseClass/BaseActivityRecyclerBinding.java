package com.ralvilia.invoice.generator.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Like BaseActivityBinding, with three more hooks for list screens. onCreate calls all seven in a
 * fixed order: setBinding, setToolbar, setOnClicks, fillData, setRecycler, initMethods, callApi.
 */
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned before any hook runs, so every hook may use it.
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        // The data is filled before the recycler is set up, so an adapter built in setRecycler
        // gets a list that already exists (MainActivity creates its list in fillData).
        fillData();
        setRecycler();
        // initMethods runs once the adapter is in place, so it can refresh rows and totals.
        initMethods();
        callApi();
    }


    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void fillData();

    protected abstract void setRecycler();

    protected abstract void initMethods();

    protected abstract void callApi();

}
