/*
 * Declares the privacy policy screen's views as final fields, along with the static ways to obtain
 * the binding. The inflate overloads resolve to inflateInternal with the activity_privacy_policy
 * layout id, and the bind overloads resolve to ViewDataBinding.bind on an existing view. Overloads
 * without a component use DataBindingUtil's default one. The protected constructor is how a
 * concrete binding hands over the views it found.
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
 * Holds the views of activity_privacy_policy, the first-launch disclosure screen: the toolbar,
 * the privacy policy and terms links and the continue button. It declares no variable.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContinue;

    /**
     * A binding object for the included toolbar rather than a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar;

    /**
     * A plain TextView; this class sets no text or click handling on it.
     */
    @NonNull
    public final android.widget.TextView textPrivacyPolicy;

    @NonNull
    public final android.widget.TextView textTermsOfService;

    /**
     * _localFieldCount is the number of observable slots the base class sets up for the concrete
     * binding.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.TextView textPrivacyPolicy
        , android.widget.TextView textTermsOfService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.includedToolbar = includedToolbar;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textTermsOfService = textTermsOfService;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_privacy_policy, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_privacy_policy layout; the result is cast to this type.
        return (ActivityPrivacyPolicyBinding) bind(component, view, R.layout.activity_privacy_policy);
    }
}
