/*
 * A typed holder for the activity_main_pager layout, exposing its toolbar, title text, add image,
 * tab strip, pager and ad container as final fields. The static inflate and bind overloads come in
 * pairs. Those without a component supply DataBindingUtil's default one and delegate to the
 * variant that passes the activity_main_pager layout id to ViewDataBinding. The subclass
 * constructor fills the fields, choosing which inflated view goes into each.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvilia.invoice.generator.R;

public abstract class ActivityMainPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the six views in the order given. Callers must keep this order, because each argument
   * lands directly in the field of the same name.
   */
  protected ActivityMainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, ImageView imgAdd, TabLayout tabLayout, TextView textTitle,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgAdd = imgAdd;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityMainPagerBinding>inflateInternal(inflater, R.layout.activity_main_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned standalone.
    return ViewDataBinding.<ActivityMainPagerBinding>inflateInternal(inflater, R.layout.activity_main_pager, null, false, component);
  }

  public static ActivityMainPagerBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main_pager layout, because the result is
    // cast to this type.
    return (ActivityMainPagerBinding)bind(component, view, R.layout.activity_main_pager);
  }
}
