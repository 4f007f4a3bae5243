/*
 * Declares the typed view fields and the row-model variable for the product add/edit screen, plus
 * the static entry points that produce a binding for that layout. inflate creates a new view tree,
 * while bind wraps a tree that is already inflated. Both end in the library, which returns the
 * concrete subclass made for R.layout.activity_product_add_edit. The subclass must implement
 * setRowModel, and getRowModel only reads the field that setRowModel writes.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

/**
 * Holds typed references to the views of R.layout.activity_product_add_edit and the bound
 * ProductRowModel. The concrete subclass does the binding work.
 */
public abstract class ActivityProductAddEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextQuantity;

  @NonNull
  public final EditText editTextUnitCost;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * This is the toolbar's own binding, not a view. Its root sits inside this layout, and its views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Stays null until setRowModel is called, so getRowModel returns null before then.
   */
  @Bindable
  protected ProductRowModel mRowModel;

  /**
   * Each view comes from a slot mapped by the subclass. _localFieldCount is the number of
   * observable slots the subclass watches, which is 2 for the toolbar and the row model.
   */
  protected ActivityProductAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, Button btnAddEdit, EditText editTextName, EditText editTextQuantity,
      EditText editTextUnitCost, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnAddEdit = btnAddEdit;
    this.editTextName = editTextName;
    this.editTextQuantity = editTextQuantity;
    this.editTextUnitCost = editTextUnitCost;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
  }

  /**
   * The subclass shown registers the model for change callbacks, sets a dirty bit and schedules a
   * rebind. It also accepts null.
   */
  public abstract void setRowModel(@Nullable ProductRowModel rowModel);

  @Nullable
  public ProductRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityProductAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityProductAddEditBinding>inflateInternal(inflater, R.layout.activity_product_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityProductAddEditBinding>inflateInternal(inflater, R.layout.activity_product_add_edit, null, false, component);
  }

  public static ActivityProductAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_product_add_edit tree, since the library
    // result is cast to this type.
    return (ActivityProductAddEditBinding)bind(component, view, R.layout.activity_product_add_edit);
  }
}
