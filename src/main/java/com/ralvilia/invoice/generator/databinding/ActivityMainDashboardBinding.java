/*
 * Declares the dashboard layout's views as final fields, along with the static factories that
 * build the binding. Every inflate overload ends in inflateInternal with the dashboard layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil's default one. ActivityMainDashboardBindingImpl fills the fields through the
 * protected constructor from its slot array.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;

/**
 * Holds the views of activity_main_dashboard: the toolbar, the recycler of dashboard tiles and
 * the three banner containers. It declares no variable.
 */
public abstract class ActivityMainDashboardBinding extends ViewDataBinding {

    /**
     * Found by id at slot 5 of the implementation's binding array.
     */
    @NonNull
    public final android.widget.FrameLayout bannerView;

    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;

    @NonNull
    public final android.widget.FrameLayout frmShimmer;

    /**
     * This is the binding object of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar;

    /**
     * Found by id at slot 2; this binding sets no adapter or data on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the implementation
     * passes 1, for the included toolbar.
     */
    protected ActivityMainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerView
        , android.widget.FrameLayout frmMainBannerView
        , android.widget.FrameLayout frmShimmer
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.includedToolbar = includedToolbar;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot has its
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, null, false, component);
    }

    /**
     * Wraps a view already inflated from the dashboard layout.
     */
    public static ActivityMainDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_main_dashboard layout; the result is cast to this type.
        return (ActivityMainDashboardBinding) bind(component, view, R.layout.activity_main_dashboard);
    }
}
