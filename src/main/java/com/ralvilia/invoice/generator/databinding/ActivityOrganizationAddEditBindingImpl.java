/*
 * Keeps an organization row model and ten text fields in step in both directions. From model to
 * view, setRowModel and onChangeRowModel set dirty bits, and requestRebind schedules
 * executeBindings. That pass snapshots the bits, reads only the getters whose mask matches and
 * calls setText on those fields. From view to model, each text watcher, attached only on a full
 * rebind, calls an InverseBindingListener that copies the field's text into the current model
 * through its setter. The toolbar include is observed on slot 0 and rebound at the end of every
 * pass, and the row model is observed on slot 1.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

/**
 * Binds OrganizationRowModel fields to ten EditTexts in both directions, since
 * AddEditOrganizationActivity saves the model without reading the fields. Dirty bits: 0x1 is the
 * toolbar, 0x2 means the row model was replaced or wholly changed, 0x4 to 0x800 are one bit per
 * field, and 0x1000 is a full rebind.
 */
public class ActivityOrganizationAddEditBindingImpl extends ActivityOrganizationAddEditBinding {

  /**
   * Records that slot 0's layout contains the toolbar include, and which slot and layout it uses.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots for views found by id rather than by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 14 slots match the count given to mapBindings. Slot 0 is the root LinearLayout, which
    // holds the included toolbar at slot 11.
    sIncludes = new IncludedLayouts(14);
    // The first array names the include, the second gives its slot and the third its layout
    // resource.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_binding"},
        new int[] {11},
        new int[] {R.layout.toolbar_binding});
    // Slots 12 and 13 are views found only by id, with no bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollRoot, 12);
    // scrollRoot and linRoot get no setText or watcher; they are only handed to the base fields.
    sViewsWithIds.put(R.id.linRoot, 13);
  }

  // Two-way binding: each listener writes the edited text back into the row model
  private InverseBindingListener editTextAddressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // getTextString reads the view's current text as a String.
      String text = TextViewBindingAdapter.getTextString(editTextAddress);
      // mRowModel is read once into a local, so the null check and the setter see the same model
      // even if setRowModel runs in between.
      OrganizationRowModel rowModel = mRowModel;
      // Edits made while no row model is set are not stored anywhere.
      if (rowModel != null) {
        rowModel.setAddress(text);
      }
    }
  };
  /**
   * Same pattern for the second address line: the field's text goes to setAddress2 on the current
   * model.
   */
  private InverseBindingListener editTextAddress2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextAddress2);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setAddress2(text);
      }
    }
  };
  /**
   * Copies the city field into the model; with no model the edit is dropped.
   */
  private InverseBindingListener editTextCityandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextCity);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setCity(text);
      }
    }
  };
  /**
   * Copies the company name field into the model through setCompanyName.
   */
  private InverseBindingListener editTextCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextCompanyName);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setCompanyName(text);
      }
    }
  };
  /**
   * Country field to setCountry, guarded the same way against a null model.
   */
  private InverseBindingListener editTextCountryandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextCountry);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setCountry(text);
      }
    }
  };
  /**
   * Email field to setEmailId; nothing is checked or trimmed here.
   */
  private InverseBindingListener editTextEmailIdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextEmailId);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setEmailId(text);
      }
    }
  };
  /**
   * Mobile number field to setMobileNo, stored as text without any numeric check.
   */
  private InverseBindingListener editTextMobileNoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextMobileNo);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setMobileNo(text);
      }
    }
  };
  /**
   * Name field to setName; the text is stored as typed, an empty string included.
   */
  private InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextName);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setName(text);
      }
    }
  };
  /**
   * State field to setState, with the same null-model guard.
   */
  private InverseBindingListener editTextStateandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextState);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setState(text);
      }
    }
  };
  /**
   * Zip code field to setZipCode, stored as text.
   */
  private InverseBindingListener editTextZipCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextZipCode);
      OrganizationRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setZipCode(text);
      }
    }
  };

  public ActivityOrganizationAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 14-entry array from the inflated tree, indexed by the slot numbers used
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityOrganizationAddEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 observable slots are 0 for includedToolbar and 1 for mRowModel, matching
    // onFieldChange. The argument order must follow the base constructor's parameters.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        );
    // Clearing the binding tags from the layout leaves the views free for ordinary tags.
    this.editTextAddress.setTag(null);
    this.editTextAddress2.setTag(null);
    this.editTextCity.setTag(null);
    this.editTextCompanyName.setTag(null);
    this.editTextCountry.setTag(null);
    this.editTextEmailId.setTag(null);
    this.editTextMobileNo.setTag(null);
    this.editTextName.setTag(null);
    this.editTextState.setTag(null);
    this.editTextZipCode.setTag(null);
    // Ties the toolbar binding to this one so it rebinds and reports pending work together with
    // it.
    setContainedBinding(this.includedToolbar);
    // linMain comes from slot 0, the root LinearLayout, so its layout tag is dropped like the
    // fields' tags.
    this.linMain.setTag(null);
    // Marks the root so a later bind() on it finds this binding.
    setRootTag(root);
    // Forces the first pass to read every field and to attach the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set. Every mask in executeBindings includes 0x1000, so all
        // views are written.
        mDirtyFlags = 0x1000L;
    }
    // The included toolbar is invalidated too, keeping both in step.
    includedToolbar.invalidateAll();
    // requestRebind schedules executeBindings rather than running it at once, so several
    // invalidations collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts as all ones, so the binding reports pending until the first pass clears
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar also counts as pending here.
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38: rowModel
    if (38 == variableId) {
      setRowModel((com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel) variable);
    }
    else {
      // Ids other than 38 are not this layout's; returning false tells the caller the variable was
      // not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel RowModel) {
    // Moves slot 1's change observation from the previous model to this one. With null, it only
    // unregisters.
    updateRegistration(1, RowModel);
    // The listeners and executeBindings read mRowModel, so from here on edits go to the new model.
    this.mRowModel = RowModel;
    synchronized(this) {
      // 0x2 is part of every field mask, so a new model rewrites all ten fields. A null model
      // clears them.
      mDirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that its rowModel property changed.
    notifyPropertyChanged(38);
    // Schedules the pass that rewrites the fields from the new model.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding receives the same lifecycle owner.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 carries toolbar changes and slot 1 carries row model changes; any other slot returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
      case 1 :
        return onChangeRowModel((com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
    // Only a whole-binding change of the toolbar marks 0x1; that bit selects no view here and only
    // leads to the toolbar rebind at the end of the pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowModel(com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel RowModel, int fieldId) {
    // fieldId 0 means every property changed, so 0x2 rereads all fields. Each other id sets only
    // its own field's bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 15) {
      // companyName
      synchronized(this) {
          // 0x4 is companyName's own bit; with 0x2 and 0x1000 it forms the 0x1006 mask below.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 29) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 4) {
      // address
      synchronized(this) {
          // address: 0x10, joined with 0x2 and 0x1000 into the 0x1012 mask.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 5) {
      // address2
      synchronized(this) {
          // address2: 0x20, mask 0x1022.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 12) {
      // city
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 49) {
      // zipCode
      synchronized(this) {
          // zipCode: 0x80, the bit in the 0x1082 mask traced below.
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 43) {
      // state
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 16) {
      // country
      synchronized(this) {
          // country: 0x200, mask 0x1202.
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 27) {
      // mobileNo
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 22) {
      // emailId
      synchronized(this) {
          // emailId: 0x800 is the highest field bit; 0x1000 above it is the full rebind.
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // An id this binding does not read returns false, so the change causes no pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. Changes that arrive during this pass set fresh bits and
    // cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelZipCode = null;
    java.lang.String rowModelName = null;
    java.lang.String rowModelMobileNo = null;
    java.lang.String rowModelAddress = null;
    java.lang.String rowModelAddress2 = null;
    java.lang.String rowModelState = null;
    java.lang.String rowModelEmailId = null;
    java.lang.String rowModelCity = null;
    // The model is read once into a local, so one pass reads every getter from the same object
    // even if setRowModel runs meanwhile.
    com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel rowModel = mRowModel;
    java.lang.String rowModelCountry = null;
    java.lang.String rowModelCompanyName = null;

    // 0x1ffe is every bit except the toolbar's. With a null row model every value stays null, so
    // the setText calls below empty the fields.
    if ((dirtyFlags & 0x1ffeL) != 0 && rowModel != null) {
        // Each mask is 0x1000 | 0x2 | the field's own bit, for example 0x1000 | 0x2 | 0x80 =
        // 0x1082 for zipCode.
        if ((dirtyFlags & 0x1082L) != 0) {
            // read rowModel.zipCode
            rowModelZipCode = rowModel.getZipCode();
        }
        // Example: after a name change the snapshot is 0x8. 0x8 & 0x100a is nonzero while every
        // other mask gives zero, so only getName runs and only editTextName is rewritten.
        if ((dirtyFlags & 0x100aL) != 0) {
            // read rowModel.name
            rowModelName = rowModel.getName();
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // read rowModel.address
            rowModelAddress = rowModel.getAddress();
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // read rowModel.address2
            rowModelAddress2 = rowModel.getAddress2();
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            // read rowModel.state
            rowModelState = rowModel.getState();
        }
        // mobileNo: 0x1000 | 0x400 | 0x2 = 0x1402.
        if ((dirtyFlags & 0x1402L) != 0) {
            // read rowModel.mobileNo
            rowModelMobileNo = rowModel.getMobileNo();
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // read rowModel.country
            rowModelCountry = rowModel.getCountry();
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // read rowModel.city
            rowModelCity = rowModel.getCity();
        }
        // emailId: 0x1000 | 0x800 | 0x2 = 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {
            // read rowModel.emailId
            rowModelEmailId = rowModel.getEmailId();
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            // read rowModel.companyName
            rowModelCompanyName = rowModel.getCompanyName();
        }
    }
    if ((dirtyFlags & 0x1012L) != 0) {
        // setText leaves the view alone when the text is unchanged, so a value echoed back from a
        // listener does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, rowModelAddress);
    }
    // Watchers are attached only on a full rebind, so field changes do not add them again.
    if ((dirtyFlags & 0x1000L) != 0) {
        // The before, on and after callbacks are null, so each watcher only calls its field's
        // inverse listener on every text change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress, null, null, null, editTextAddressandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress2, null, null, null, editTextAddress2androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCity, null, null, null, editTextCityandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCompanyName, null, null, null, editTextCompanyNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCountry, null, null, null, editTextCountryandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmailId, null, null, null, editTextEmailIdandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextMobileNo, null, null, null, editTextMobileNoandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextState, null, null, null, editTextStateandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextZipCode, null, null, null, editTextZipCodeandroidTextAttrChanged);
    }
    // Example: a toolbar-only change leaves the snapshot at 0x1. No mask here contains 0x1, so no
    // field is rewritten and only the toolbar rebinds.
    if ((dirtyFlags & 0x1022L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress2, rowModelAddress2);
    }
    // Each setText mask equals its read mask above, so a field is only written in a pass that also
    // read its value, or wrote null for a missing model.
    if ((dirtyFlags & 0x1042L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCity, rowModelCity);
    }
    // companyName: 0x1000 | 0x4 | 0x2 = 0x1006.
    if ((dirtyFlags & 0x1006L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCompanyName, rowModelCompanyName);
    }
    if ((dirtyFlags & 0x1202L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCountry, rowModelCountry);
    }
    // An email change alone (0x800) rewrites only this field.
    if ((dirtyFlags & 0x1802L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmailId, rowModelEmailId);
    }
    if ((dirtyFlags & 0x1402L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMobileNo, rowModelMobileNo);
    }
    if ((dirtyFlags & 0x100aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, rowModelName);
    }
    // state: 0x1000 | 0x100 | 0x2 = 0x1102.
    if ((dirtyFlags & 0x1102L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextState, rowModelState);
    }
    if ((dirtyFlags & 0x1082L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextZipCode, rowModelZipCode);
    }
    // The toolbar runs its pending bindings after this view's.
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
