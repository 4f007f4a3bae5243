/*
 * Typed binding for the picker_custom_title layout. It exposes txtTitle and viewBottom and has no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.picker_custom_title, and those without a component pass DataBindingUtil's
 * default one.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;

public abstract class PickerCustomTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass passes in views it has already looked up; each is set once here and never
   * replaced.
   */
  protected PickerCustomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static PickerCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PickerCustomTitleBinding>inflateInternal(inflater, R.layout.picker_custom_title, root, attachToRoot, component);
  }

  @NonNull
  public static PickerCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PickerCustomTitleBinding>inflateInternal(inflater, R.layout.picker_custom_title, null, false, component);
  }

  @NonNull
  public static PickerCustomTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerCustomTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from picker_custom_title; the cast assumes the binding for that
    // layout is of this type.
    return (PickerCustomTitleBinding)bind(component, view, R.layout.picker_custom_title);
  }
}
