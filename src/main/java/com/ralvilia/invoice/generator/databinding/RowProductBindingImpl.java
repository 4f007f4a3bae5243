/*
 * Keeps three text views of a product row in step with a ProductRowModel. setRowModel,
 * invalidateAll and onChangeRowModel record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears the bits and sets only the texts those bits
 * cover. Bit 0x1 marks a new model or a whole-object change, 0x2 a change reported under field id
 * 29, and 0x4 a full refresh.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

public class RowProductBindingImpl extends RowProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps R.id.imgDelete to slot 4, so mapBindings places that ImageView at bindings[4], after
    // the four bound views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgDelete, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public RowProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, three text views and the image view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, slot 0, which holds the row model. The image view from slot 4
    // becomes the parent's imgDelete.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks, 0x7 and 0x5, so all three texts refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38 is the only accepted variable id; any other returns false.
    if (38 == variableId) {
      setRowModel((ProductRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRowModel(@Nullable ProductRowModel RowModel) {
    // Moves listener slot 0 to the new model, so an earlier model's changes stop reaching this
    // row.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((ProductRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(ProductRowModel RowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelName = null;
    com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel rowModel = mRowModel;
    java.lang.String rowModelTotalLabel = null;
    java.lang.String rowModelMultiplicationLabel = null;

    // The name needs any of the three bits, while the labels need 0x1 or 0x4. For example, flags
    // of 0x2 read and write only the name.
    if ((dirtyFlags & 0x7L) != 0) {
        if (rowModel != null) {
            // read rowModel.name
            rowModelName = rowModel.getName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (rowModel != null) {
                // read rowModel.multiplicationLabel
                rowModelMultiplicationLabel = rowModel.getMultiplicationLabel();
                // read rowModel.totalLabel
                rowModelTotalLabel = rowModel.getTotalLabel();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
    }
    // With a null model both labels receive null text.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelMultiplicationLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelTotalLabel);
    }
  }
}
