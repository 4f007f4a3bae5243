/*
 * Exposes the fragment frame and the nested toolbar binding of the app_bar_main layout, and
 * creates or looks up that binding. The two inflate paths differ only in whether a parent is
 * supplied; both end in inflateInternal with the app_bar_main layout id. bind wraps a tree that is
 * already inflated and casts the result to this type. The subclass that maps the views sets both
 * fields once, in the constructor.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;

/**
 * Binding for the app_bar_main layout. frameContainer holds the drawer screen's fragments, and
 * includedToolbar is the nested binding for its included toolbar layout.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This is a binding of its own rather than a plain view, so the toolbar's views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass chooses its value.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ToolbarBindingBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and uses the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an app_bar_main tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout is an AppBarMainBinding.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
