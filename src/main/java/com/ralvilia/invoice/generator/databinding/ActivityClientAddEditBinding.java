/*
 * Holds typed references to the views of the client add/edit screen and the bindable client row
 * model, and offers static factories that build this binding type for
 * R.layout.activity_client_add_edit. A concrete subclass fills the final view fields through the
 * protected constructor and supplies setRowModel, which writes the field that getRowModel returns.
 * The overloads without a component argument pass DataBindingUtil's default component and then
 * delegate, so every path ends in either inflateInternal or bind with this one layout id.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;

public abstract class ActivityClientAddEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextAddress2;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextCompanyName;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextEmailId;

  @NonNull
  public final EditText editTextMobileNo;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextState;

  @NonNull
  public final EditText editTextZipCode;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Nested binding for the included toolbar layout; the subclass forwards invalidation, pending
   * checks and lifecycle owner to it.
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
   * Null until setRowModel is called; read by getRowModel and by the subclass's binding pass and
   * text listeners.
   */
  @Bindable
  protected ClientRowModel mRowModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 2, one for the toolbar and one for the row model.
   */
  protected ActivityClientAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText editTextAddress, EditText editTextAddress2,
      EditText editTextCity, EditText editTextCompanyName, EditText editTextCountry,
      EditText editTextEmailId, EditText editTextMobileNo, EditText editTextName,
      EditText editTextState, EditText editTextZipCode, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ToolbarBindingBinding includedToolbar, LinearLayout linMain,
      LinearLayout linRoot, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.editTextAddress = editTextAddress;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextCountry = editTextCountry;
    this.editTextEmailId = editTextEmailId;
    this.editTextMobileNo = editTextMobileNo;
    this.editTextName = editTextName;
    this.editTextState = editTextState;
    this.editTextZipCode = editTextZipCode;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Implementations must both store the model and schedule a rebind, so the text fields show the
   * new model's values.
   */
  public abstract void setRowModel(@Nullable ClientRowModel rowModel);

  @Nullable
  public ClientRowModel getRowModel() {
    return mRowModel;
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityClientAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityClientAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object; the layout id fixes which binding class
    // inflateInternal creates.
    return ViewDataBinding.<ActivityClientAddEditBinding>inflateInternal(inflater, R.layout.activity_client_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityClientAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityClientAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientAddEditBinding>inflateInternal(inflater, R.layout.activity_client_add_edit, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from activity_client_add_edit, otherwise the
   * lookup by layout id cannot yield this type.
   */
  public static ActivityClientAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityClientAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast to this layout's type.
    return (ActivityClientAddEditBinding)bind(component, view, R.layout.activity_client_add_edit);
  }
}
