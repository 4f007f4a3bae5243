/*
 * Declares typed fields for the views of the settings layout and the static calls that create or
 * attach a binding for it. inflate builds a fresh view tree from R.layout.activity_setting, and
 * bind wraps one that is already inflated. Both hand back the subclass the library picks for that
 * layout, and its constructor supplies every field. The fields are final and set once, so they
 * point at the views of the one tree this binding was built from.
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
 * Holds the views of activity_setting: the prefix switch row and its text field, the
 * date-format spinner, the ads row and the banner containers. It declares no variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerView;

    @NonNull
    public final android.widget.EditText editTextInvoicePrefix;

    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;

    @NonNull
    public final android.widget.FrameLayout frmShimmer;

    @NonNull
    public final android.widget.ImageView imgPrefix;

    /**
     * This is the included toolbar's binding, through which the toolbar's views are reached.
     */
    @NonNull
    public final com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar;

    @NonNull
    public final android.widget.LinearLayout linPrefix;

    @NonNull
    public final android.widget.LinearLayout linPrefixText;

    @NonNull
    public final android.widget.LinearLayout linRootads;

    @NonNull
    public final android.widget.Spinner spinner;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The subclass shown
     * passes 1, for the toolbar.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerView
        , android.widget.EditText editTextInvoicePrefix
        , android.widget.FrameLayout frmMainBannerView
        , android.widget.FrameLayout frmShimmer
        , android.widget.ImageView imgPrefix
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linPrefix
        , android.widget.LinearLayout linPrefixText
        , android.widget.LinearLayout linRootads
        , android.widget.Spinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.editTextInvoicePrefix = editTextInvoicePrefix;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgPrefix = imgPrefix;
        this.includedToolbar = includedToolbar;
        this.linPrefix = linPrefix;
        this.linPrefixText = linPrefixText;
        this.linRootads = linRootads;
        this.spinner = spinner;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // lends its layout parameters.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_setting layout; the result is cast to this type.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
