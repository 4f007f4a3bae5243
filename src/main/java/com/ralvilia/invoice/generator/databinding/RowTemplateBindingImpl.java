/*
 * Binds one template row, an image view and a text view, to a TemplateRowModel. Bit 0x1 of
 * mDirtyFlags marks a new model or a whole-object change, and bit 0x2 a full refresh.
 * executeBindings reads the name and image URL when either bit is set, and hands the URL to the
 * app's image adapter and the name to the text view.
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

import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;

public class RowTemplateBindingImpl extends RowTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map: the image sits in bound slot 1 and, like the other bound views, has its tag
    // cleared below.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public RowTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the image and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which holds the row model. The slot 1 image becomes the
    // parent's img.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      );
    this.img.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches the only mask, 0x3, so both views refresh.
        mDirtyFlags = 0x2L;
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
      setRowModel((TemplateRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRowModel(@Nullable TemplateRowModel RowModel) {
    // Moves listener slot 0 to the new model, so the previous model's changes no longer reach this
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
        return onChangeRowModel((TemplateRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(TemplateRowModel RowModel, int fieldId) {
    // Only field id 0, a whole-object change, sets a bit. Any other reported field returns false,
    // so the row keeps its old name and image until field 0 is reported, setRowModel is called or
    // invalidateAll runs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so bits set during this pass survive for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelName = null;
    com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel rowModel = mRowModel;
    java.lang.String rowModelImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (rowModel != null) {
            // read rowModel.name
            rowModelName = rowModel.getName();
            // read rowModel.imageUrl
            rowModelImageUrl = rowModel.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Passes the URL, which is null when no model is set, and null as the third argument.
        com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImageUrl(this.img, rowModelImageUrl, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
    }
  }
}
