/*
 * Declares the typed view holder for the toolbar layout: one final reference per toolbar widget,
 * plus a nullable ToolbarModel that a subclass turns into widget state through the abstract
 * setModel. The static inflate overloads build the layout from R.layout.toolbar_binding, and the
 * bind overloads attach to a view that is already inflated; both go through ViewDataBinding, which
 * returns the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The widget fields are
 * filled once in the constructor, and the model is supplied afterwards.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.toolbar.ToolbarModel;

/**
 * Callers reach widgets through the public final fields instead of findViewById; these are set
 * only in the constructor, while mModel is the one field that changes over the binding's life.
 */
public abstract class ToolbarBindingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clientDetailSave;
    @NonNull
    public final EditText etOther;
    @NonNull
    public final ImageView feedback;
    @NonNull
    public final ImageView imageHome;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgOther;
    @NonNull
    public final ImageView imgpdf;
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final FrameLayout linMainTool;
    @NonNull
    public final LinearLayout linMenu;
    @NonNull
    public final ImageView organizeDetailSave;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final SearchView search;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setModel is called; getModel returns it as stored, so callers must handle null.
     */
    @Nullable
    @Bindable
    protected ToolbarModel mModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed objects
     * from it; each widget argument is stored unchanged in the field of the same name.
     */
    protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView clientDetailSave, EditText etOther, ImageView feedback, ImageView imageHome,
                                    ImageView imgAdd, ImageView imgBack, ImageView imgDelete, ImageView imgOther,
                                    ImageView imgpdf, LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu,
                                    ImageView organizeDetailSave, ProgressBar progressbar, SearchView search, Spinner spinner,
                                    TextView textTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDetailSave = clientDetailSave;
        this.etOther = etOther;
        this.feedback = feedback;
        this.imageHome = imageHome;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgOther = imgOther;
        this.imgpdf = imgpdf;
        this.linBack = linBack;
        this.linMainTool = linMainTool;
        this.linMenu = linMenu;
        this.organizeDetailSave = organizeDetailSave;
        this.progressbar = progressbar;
        this.search = search;
        this.spinner = spinner;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Nullable
    public ToolbarModel getModel() {
        return mModel;
    }

    /**
     * Left to the subclass, which must store the model in mModel and schedule a rebind so the
     * widgets reflect it.
     */
    public abstract void setModel(@Nullable ToolbarModel model);

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached and the caller must
        // add the root view to a hierarchy itself.
        return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, null, false, component);
    }

    public static ToolbarBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from toolbar_binding, the layout id
        // handed to the inherited bind.
        return (ToolbarBindingBinding) bind(component, view, R.layout.toolbar_binding);
    }
}
