/*
 * Binds the product add/edit layout to a ProductRowModel, keeping the name field and the model's
 * name in step in both directions, and passes the toolbar through as a contained binding.
 * setRowModel and the model's change callbacks only set dirty bits and request a rebind.
 * executeBindings later reads and clears those bits and writes the name into the text field.
 * Typing in the field runs the inverse listener, which writes the text back into whatever model is
 * set at that moment.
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
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

/**
 * Binds the product name in both directions. Unit cost and quantity are filled and read back by
 * the activity itself. Dirty bits: 0x1 toolbar, 0x2 row model replaced or wholly changed, 0x4
 * name, 0x8 full rebind.
 */
public class ActivityProductAddEditBindingImpl extends ActivityProductAddEditBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, which holds the included toolbar at slot 2.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_binding"},
        new int[] {2},
        new int[] {R.layout.toolbar_binding});
    // Slots 3 to 10 are views found only by id, with no bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollRoot, 3);
    sViewsWithIds.put(R.id.linRoot, 4);
    sViewsWithIds.put(R.id.editTextUnitCost, 5);
    sViewsWithIds.put(R.id.editTextQuantity, 6);
    sViewsWithIds.put(R.id.btnAddEdit, 7);
    sViewsWithIds.put(R.id.frmMainBannerView, 8);
    sViewsWithIds.put(R.id.frmShimmer, 9);
    sViewsWithIds.put(R.id.bannerView, 10);
  }

  // Two-way binding: the listener writes the edited name back into the row model
  private InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextName);
      // mRowModel is read once into a local, so a concurrent setRowModel cannot swap it between
      // the null check and the write.
      ProductRowModel rowModel = mRowModel;
      // Edits made while no row model is set are not stored anywhere.
      if (rowModel != null) {
        rowModel.setName(text);
      }
    }
  };

  public ActivityProductAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots, filled by tag or by id according to the static tables, matching the size given
    // to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityProductAddEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 observable slots are 0 for includedToolbar and 1 for mRowModel, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        );
    // editTextName and linMain were found by their tags in mapBindings, and those tags are cleared
    // after the lookup.
    this.editTextName.setTag(null);
    // Registers this binding as the toolbar's container, so toolbar bindings run inside this
    // binding's pass.
    setContainedBinding(this.includedToolbar);
    this.linMain.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x8, so the first pass both fills the name and attaches the
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not or-ed, because 0x8 already covers the name in executeBindings. The toolbar
        // is invalidated separately below.
        mDirtyFlags = 0x8L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
      setRowModel((ProductRowModel) variable);
    }
    else {
      // Any other id is reported as not set, and the value is dropped.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable ProductRowModel RowModel) {
    // Moves the observer in slot 1 from the old model to the new one, so changes on the old model
    // stop reaching onFieldChange. A null model leaves the slot empty.
    updateRegistration(1, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the name from the new model, or set the field from null
      // when the model is null.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners of this binding that its rowModel property changed.
    notifyPropertyChanged(38);
    // Schedules executeBindings rather than running it now, so several changes in a row share one
    // pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the toolbar and slot 1 is the row model, as registered in the constructor and in
    // setRowModel.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
      case 1 :
        return onChangeRowModel((ProductRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 is taken as a change to the whole model and gets the same bit as replacing it, while
   * fieldId 29 sets only the name bit. Either way the name is reread, since both bits lie in the
   * 0xe mask.
   */
  private boolean onChangeRowModel(ProductRowModel RowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 29) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelName = null;
    ProductRowModel rowModel = mRowModel;

    // 0xe is 0x2, 0x4 and 0x8 together. A name change alone leaves flags 0x4, so 0x4 & 0xe is
    // nonzero and the name is reread. A toolbar change alone, 0x1, gives 0 and leaves the field
    // untouched.
    if ((dirtyFlags & 0xeL) != 0) {
        // With no model the name stays null, so the field is set from null.
        if (rowModel != null) {
            // read rowModel.name
            rowModelName = rowModel.getName();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // setText leaves the view alone when the text is unchanged, so a value echoed back from
        // the listener does not reset the cursor.
        TextViewBindingAdapter.setText(this.editTextName, rowModelName);
    }
    // The watcher is attached only on a full rebind, so field changes do not add it again.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, editTextNameandroidTextAttrChanged);
    }
    // Runs any pending toolbar bindings last, after this layout's own view.
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedToolbar
      flag 1 (0x2L): rowModel
      flag 2 (0x4L): rowModel.name
      flag 3 (0x8L): null
  flag mapping end*/
}
