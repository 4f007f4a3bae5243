/*
 * Gives typed access to the views of the activity_invoice_list layout and holds its
 * InvoiceListModel variable. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding, and the constructor stores each mapped view in a public final field.
 * The short overloads supply DataBindingUtil's default component and hand off to the deprecated
 * overloads. Those pass the layout id, so the library returns the binding registered for this
 * layout. Callers change the model only through setModel, which the subclass implements, and read
 * it back with getModel.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.models.invoice.InvoiceListModel;

/**
 * Base type for the invoice list layout. It exposes the views as final fields, including the
 * banner containers, and holds the InvoiceListModel variable; the subclass implements setModel and
 * the rebinding.
 */
public abstract class ActivityInvoiceListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    /**
     * This field is a nested binding for the included toolbar layout, not a View. The subclass
     * registers it as a contained binding, so its changes reach this one.
     */
    @NonNull
    public final com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Null until setModel runs. The subclass writes it, then notifies observers under property id
     * 28.
     */
    @Bindable
    protected InvoiceListModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. Argument order
     * must match the view casts in the subclass constructor.
     */
    protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.fabAdd = fabAdd;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    /**
     * Implementations must also mark the model dirty and request a rebind. Assigning mModel alone
     * would leave the views unchanged.
     */
    public abstract void setModel(@Nullable InvoiceListModel model);
    @Nullable
    public InvoiceListModel getModel() {
        // Returns the last value passed to setModel, which may be null.
        return mModel;
    }
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_invoice_list and returns the binding the
        // library builds for that layout id, typed through the explicit type argument.
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_invoice_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Hands off to the two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back unattached.
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_invoice_list, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivityInvoiceListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an activity_invoice_list layout.
        return (ActivityInvoiceListBinding)bind(component, view, com.ralvilia.invoice.generator.R.layout.activity_invoice_list);
    }
}
