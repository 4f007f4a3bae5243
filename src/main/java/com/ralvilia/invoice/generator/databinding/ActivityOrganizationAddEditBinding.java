/*
 * A typed holder for the activity_organization_add_edit layout. It exposes ten EditText fields for
 * an organization's name, contact and address details, the included toolbar binding, two
 * LinearLayouts and a scroll container. It also carries one layout variable, an
 * OrganizationRowModel kept in mRowModel. Subclasses must implement setRowModel, and getRowModel
 * returns the stored value. Creation goes through inflate and bind overloads: those without a
 * component add DataBindingUtil's default one and delegate to the variants that pass this layout
 * id to ViewDataBinding.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

public abstract class ActivityOrganizationAddEditBinding extends ViewDataBinding {
  // LayoutVariables
  @Bindable
  protected OrganizationRowModel mRowModel;

  /**
   * The ten EditText fields hold the form inputs. Nothing in this class copies their text into or
   * out of the row model.
   */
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

  /**
   * Holds the binding of the included toolbar layout, so the toolbar's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  /**
   * linMain, linRoot and scrollRoot are the layout's containers, held for direct access from code.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * The argument order decides which view lands in which field. Ten arguments share the EditText
   * type, so two swapped arguments would still compile but fill the wrong fields.
   */
  protected ActivityOrganizationAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextAddress, EditText editTextAddress2,
      EditText editTextCity, EditText editTextCompanyName, EditText editTextCountry,
      EditText editTextEmailId, EditText editTextMobileNo, EditText editTextName,
      EditText editTextState, EditText editTextZipCode, ToolbarBindingBinding includedToolbar,
      LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
  }

  /**
   * The subclass implements this and controls how a new model is stored and applied; null is
   * accepted.
   */
  public abstract void setRowModel(@Nullable OrganizationRowModel rowModel);

  @Nullable
  public OrganizationRowModel getRowModel() {
    // Returns the last stored model, or null while none has been stored.
    return mRowModel;
  }

  @NonNull
  public static ActivityOrganizationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_organization_add_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrganizationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated form is
    // returned detached.
    return ViewDataBinding.<ActivityOrganizationAddEditBinding>inflateInternal(inflater, R.layout.activity_organization_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_organization_add_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrganizationAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the form root is returned standalone, ready to be placed
    // by the caller.
    return ViewDataBinding.<ActivityOrganizationAddEditBinding>inflateInternal(inflater, R.layout.activity_organization_add_edit, null, false, component);
  }

  public static ActivityOrganizationAddEditBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrganizationAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_organization_add_edit layout, because the
    // result of bind for that id is cast to this type.
    return (ActivityOrganizationAddEditBinding)bind(component, view, R.layout.activity_organization_add_edit);
  }
}
