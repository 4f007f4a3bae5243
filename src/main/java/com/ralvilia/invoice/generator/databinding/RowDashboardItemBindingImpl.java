/*
 * Binds a DrawerRowModel to a dashboard row: the model's name becomes the text of the label view,
 * and its imgResId is passed to CustomBindingAdapter.setImage for the icon. setRowModel, or a
 * whole-object change notice, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings later takes and clears the bits and rewrites both views whenever either bit is
 * set.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDashboardItemBindingImpl extends RowDashboardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the three mapped views are all found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the container, 1 the icon and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once the views are held in fields, the tags used to find them during mapping are
        // cleared.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass before any model is set. With no model, the text is bound as null
        // and setImage receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so this alone makes executeBindings write both
                // views.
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
        // Only variable id 38 is accepted; any other id returns false and changes nothing.
        if (38 == variableId) {
            setRowModel((com.ralvilia.invoice.generator.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ralvilia.invoice.generator.models.drawer.DrawerRowModel RowModel) {
        // Moves observation in slot 0 to the new model, so its change notices arrive through
        // onFieldChange; a null model drops the observation.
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
                return onChangeRowModel((com.ralvilia.invoice.generator.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ralvilia.invoice.generator.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the row dirty. Any other field id returns
        // false and leaves the views as they are.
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
            // Taking and clearing the flags under the lock lets changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelImgResId = 0;
        com.ralvilia.invoice.generator.models.drawer.DrawerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values keep their defaults, so the text is cleared and
                // setImage receives 0.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together, because a single data bit cannot tell a name
            // change from an icon change.
            com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
