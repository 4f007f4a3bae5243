/*
 * Abstract binding for the activity_demo_list layout. It exposes the layout's views as final
 * fields, holds the bindable DemoListModel, and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate or bind R.layout.activity_demo_list through ViewDataBinding. A concrete
 * subclass supplies setModel and fills the fields through the protected constructor.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.models.demo.DemoListModel;

public abstract class ActivityDemoListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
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
     * Written by the subclass's setModel and read back by getModel. It is null until a model is
     * set.
     */
    @Bindable
    protected DemoListModel mModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * come from the subclass's bindings array and are stored unchanged.
     */
    protected ActivityDemoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    /**
     * An implementation is expected to store the model in mModel, since getModel only returns that
     * field.
     */
    public abstract void setModel(@Nullable DemoListModel model);
    @Nullable
    public DemoListModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDemoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this overload always inflates activity_demo_list whatever the
        // caller passes as component.
        return ViewDataBinding.<ActivityDemoListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_demo_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDemoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, as the overload below passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDemoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDemoListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_demo_list, null, false, component);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityDemoListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDemoListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed along is fixed, so the view is expected to be the root of an
        // activity_demo_list layout.
        return (ActivityDemoListBinding)bind(component, view, com.ralvilia.invoice.generator.R.layout.activity_demo_list);
    }
}
