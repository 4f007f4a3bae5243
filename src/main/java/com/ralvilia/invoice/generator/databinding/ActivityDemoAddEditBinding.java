/*
 * Holds typed references to the demo add/edit screen's views, a button, one text field, the
 * included toolbar binding and its containers, plus a bindable DemoRowModel. A concrete subclass
 * fills the view fields through the protected constructor and supplies setRowModel, which writes
 * the field getRowModel returns. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component, so each one ends in inflateInternal or bind for
 * R.layout.activity_demo_add_edit.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;

public abstract class ActivityDemoAddEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final EditText etKicks;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Null until setRowModel is called; getRowModel returns it as stored.
   */
  @Bindable
  protected DemoRowModel mRowModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding.
   */
  protected ActivityDemoAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEdit, EditText etKicks, ToolbarBindingBinding includedToolbar,
      LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.etKicks = etKicks;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setRowModel(@Nullable DemoRowModel rowModel);

  @Nullable
  public DemoRowModel getRowModel() {
    return mRowModel;
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoAddEditBinding>inflateInternal(inflater, R.layout.activity_demo_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached.
   */
  @NonNull
  public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDemoAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoAddEditBinding>inflateInternal(inflater, R.layout.activity_demo_add_edit, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_demo_add_edit for the result to
   * have this type.
   */
  public static ActivityDemoAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityDemoAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemoAddEditBinding)bind(component, view, R.layout.activity_demo_add_edit);
  }
}
