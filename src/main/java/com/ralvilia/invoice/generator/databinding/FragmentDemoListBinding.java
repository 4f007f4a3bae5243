/*
 * Typed binding for the fragment_demo_list layout: five views are exposed as final fields, and a
 * bindable DemoListModel is read through getModel and written by a subclass through setModel.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_demo_list. Overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.demo.DemoListModel;

public abstract class FragmentDemoListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the concrete setModel writes this field; getModel returns it as it is, which is null
   * until a model is set.
   */
  @Bindable
  protected DemoListModel mModel;

  /**
   * The subclass looks the views up and passes them in; _localFieldCount is how many observables
   * it will track.
   */
  protected FragmentDemoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable DemoListModel model);

  @Nullable
  public DemoListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDemoListBinding>inflateInternal(inflater, R.layout.fragment_demo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDemoListBinding>inflateInternal(inflater, R.layout.fragment_demo_list, null, false, component);
  }

  @NonNull
  public static FragmentDemoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_demo_list; the cast assumes the binding found for that
    // layout is of this type.
    return (FragmentDemoListBinding)bind(component, view, R.layout.fragment_demo_list);
  }
}
