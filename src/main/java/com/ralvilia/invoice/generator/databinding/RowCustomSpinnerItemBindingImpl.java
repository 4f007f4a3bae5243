/*
 * Shows a SpinnerRowModel in a spinner row: its label becomes the hint of the first TextView and
 * its value the text of the second. Calling setRowModel, or a change notice from the registered
 * model, sets flag 0x1 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, reads the model once and writes both strings. The two arrow images are only
 * looked up by id.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCustomSpinnerItemBindingImpl extends RowCustomSpinnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgArrow and imgDown have ids but no expressions, so they go to slots 3 and 4; linMain
        // is slot 0 and the TextViews are slots 1 and 2.
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.imgArrow, 3);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.imgDown, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, as the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass writes both TextViews even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 38 is handled; any other id returns false.
        if (38 == variableId) {
            setRowModel((com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel RowModel) {
        // Registers the new model as local field 0 and replaces any earlier one, so its notices
        // arrive through onFieldChange.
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
                return onChangeRowModel((com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row model dirty; any other field id returns false and
            // causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;
        java.lang.String rowModelValue = null;

        // Mask 0x3 is a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rowModel both strings stay null, so the hint and the value text are
                // cleared.
                if (rowModel != null) {
                    // read rowModel.value
                    rowModelValue = rowModel.getValue();
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is set only as a hint, which a TextView shows only while its text is
            // empty; this binding never sets this view's text.
            this.mboundView1.setHint(rowModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
