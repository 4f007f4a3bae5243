/*
 * Gives typed access to the row_invoice layout: the static inflate and bind methods create a
 * binding for a new or existing view, and callers then hand it an InvoiceRowModel through
 * setRowModel. The model lives in mRowModel, which getRowModel reads back. Storing the model and
 * scheduling the view refresh are left to the subclass's setRowModel.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;

public abstract class RowInvoiceBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setRowModel; getRowModel returns it as is, so it is null until
   * a model is set.
   */
  @Bindable
  protected InvoiceRowModel mRowModel;

  protected RowInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable InvoiceRowModel rowModel);

  @Nullable
  public InvoiceRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceBinding>inflateInternal(inflater, R.layout.row_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<RowInvoiceBinding>inflateInternal(inflater, R.layout.row_invoice, null, false, component);
  }

  public static RowInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, checked against the row_invoice layout id, instead of
    // inflating a new one.
    return (RowInvoiceBinding)bind(component, view, R.layout.row_invoice);
  }
}
