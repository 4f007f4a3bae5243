/*
 * Gives typed access to the row_template layout: static inflate and bind methods create a binding
 * for a new or existing view. The binding exposes the ImageView img and holds the TemplateRowModel
 * passed to setRowModel. The subclass stores mRowModel and schedules the refresh, and getRowModel
 * returns the stored model.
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
import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;

public abstract class RowTemplateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  @Bindable
  protected TemplateRowModel mRowModel;

  protected RowTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setRowModel(@Nullable TemplateRowModel rowModel);

  @Nullable
  public TemplateRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTemplateBinding>inflateInternal(inflater, R.layout.row_template, root, attachToRoot, component);
  }

  @NonNull
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is left detached for the caller to
    // add.
    return ViewDataBinding.<RowTemplateBinding>inflateInternal(inflater, R.layout.row_template, null, false, component);
  }

  public static RowTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, checked against the row_template layout id, rather than inflating.
    return (RowTemplateBinding)bind(component, view, R.layout.row_template);
  }
}
