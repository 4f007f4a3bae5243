/*
 * Declares the typed view handles for the template list screen and the ways to obtain them. Every
 * inflate overload ends in inflateInternal with the activity_template_list layout. Every bind
 * overload wraps a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated Object-typed versions, which do the work.
 * The views are fixed at construction. mModel is the one mutable piece of state: the subclass's
 * setModel writes it and getModel reads it back.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.models.template.TemplateListModel;

/**
 * Base type for the template list layout. It exposes the views as final fields and holds the
 * TemplateListModel variable; the subclass implements setModel and the rebinding.
 */
public abstract class ActivityTemplateListBinding extends ViewDataBinding {
    /**
     * Each view field is final and NonNull, set once in the constructor, so callers can use it
     * without null checks once the binding exists.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    protected TemplateListModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. Argument order
     * must match the view casts in the subclass constructor.
     */
    protected ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , LinearLayout linData
        , LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    /**
     * Abstract because the subclass both stores the model and registers it for change
     * notification; assigning mModel any other way would skip both and no rebind would follow.
     */
    public abstract void setModel(@Nullable TemplateListModel model);
    @Nullable
    public TemplateListModel getModel() {
        // Returns whatever the last setModel stored, which is null until setModel is first called.
        return mModel;
    }
    @NonNull
    public static ActivityTemplateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so inflateInternal inflates activity_template_list and returns its
        // binding cast to this type.
        return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_template_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTemplateListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload rather than the four-argument one, so the view is
        // inflated with no parent at all.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTemplateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back unattached.
        return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_template_list, null, false, component);
    }
    public static ActivityTemplateListBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemplateListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an activity_template_list layout.
        return (ActivityTemplateListBinding)bind(component, view, com.ralvilia.invoice.generator.R.layout.activity_template_list);
    }
}
