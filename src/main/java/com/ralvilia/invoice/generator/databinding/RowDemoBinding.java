/*
 * Declares the binding for the row_demo layout. It holds a public reference to the icon view, a
 * DemoRowModel slot read back through getRowModel, and static inflate and bind factories. Setting
 * the model is abstract: the subclass stores mRowModel and refreshes the bound text. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * let ViewDataBinding build the concrete binding from the layout id.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;

public abstract class RowDemoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    /**
     * Stays null until setRowModel runs; getRowModel returns it unchanged.
     */
    @Bindable
    protected DemoRowModel mRowModel;

    protected RowDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setRowModel(@Nullable DemoRowModel RowModel);

    @Nullable
    public DemoRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<RowDemoBinding>inflateInternal(inflater, R.layout.row_demo, root, attachToRoot, component);
    }

    @NonNull
    public static RowDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<RowDemoBinding>inflateInternal(inflater, R.layout.row_demo, null, false, component);
    }

    public static RowDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDemoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_demo layout; the cast relies on the binding created
        // for that layout id being this type.
        return (RowDemoBinding) bind(component, view, R.layout.row_demo);
    }
}
