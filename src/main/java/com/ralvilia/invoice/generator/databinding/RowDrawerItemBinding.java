/*
 * Declares the binding for the row_drawer_item layout. It holds public references to the icon, the
 * main container and a sub container, a DrawerRowModel slot read back through getRowModel, and
 * static inflate and bind factories. Setting the model is abstract: the subclass that maps the
 * layout stores mRowModel and refreshes the icon and label. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which have ViewDataBinding
 * build the binding from the layout id.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.drawer.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linSub;

    /**
     * Stays null until setRowModel runs; getRowModel returns that value as is.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , LinearLayout linMain
        , LinearLayout linSub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.linSub = linSub;
    }

    /**
     * Implementations store the model, observe it and schedule the views to be rebound.
     */
    public abstract void setRowModel(@Nullable DrawerRowModel RowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }

    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_drawer_item layout; the cast relies on the binding
        // created for that layout id being this type.
        return (RowDrawerItemBinding) bind(component, view, R.layout.row_drawer_item);
    }
}
