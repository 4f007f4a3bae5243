/*
 * Binds a SpinnerRowModel to an open spinner row. The model's label becomes the hint of one text
 * view and its value becomes the text of another. The row background is the divider colour when
 * isSelected is true and white otherwise. setRowModel and observer callbacks through onFieldChange
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the parts whose bits are set: per the flag mapping, 0x1
 * is the whole model, 0x2 its isSelected property and 0x4 a full invalidation.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;

public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id rather than by binding tag: imgArrow fills slot 3 and
        // viewBottom fills slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a five-slot array, which the
        // private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; the row model is observed through slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Once the views are held in fields, the tags used to find them during mapping are
        // cleared.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any model is set. With no model, the hint and
        // text are bound as null and the background as white.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4 is enough because that bit falls inside both masks, 0x7 and
                // 0x5, that executeBindings tests.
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
        // Only variable id 38 is accepted. Any other id returns false and leaves the binding
        // unchanged.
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
        // Moves observation in slot 0 to the new model, so its change notices reach onFieldChange.
        // A null model drops the observation.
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
        // Field id 0 means the whole object changed and redoes every binding. Field id 40 sets
        // 0x2, which redoes only the background colour. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelValue = null;
        java.lang.String rowModelLabel = null;
        boolean rowModelIsSelected = false;
        int rowModelIsSelectedColorDividerColorWhite = 0;
        com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel rowModel = mRowModel;

        // Example: after setRowModel only 0x1 is set. Both 0x1 & 0x7 and 0x1 & 0x5 are non-zero,
        // so label, value and colour are all read. After an isSelected change only 0x2 is set, and
        // 0x2 & 0x5 is 0, so only the background is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (rowModel != null) {
                    // read rowModel.value
                    rowModelValue = rowModel.getValue();
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
            }

                if (rowModel != null) {
                    // read rowModel.isSelected
                    rowModelIsSelected = rowModel.isSelected();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(rowModelIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read rowModel.isSelected ? @color/divider : @color/white
                rowModelIsSelectedColorDividerColorWhite = rowModelIsSelected ? getColorFromResource(linMain, R.color.divider) : getColorFromResource(linMain, R.color.white);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen colour int is wrapped as a colour drawable and applied as the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, androidx.databinding.adapters.Converters.convertColorToDrawable(rowModelIsSelectedColorDividerColorWhite));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is applied as a hint, so it shows only while that text view has no text of
            // its own.
            this.mboundView1.setHint(rowModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.isSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.isSelected ? @color/divider : @color/white
        flag 4 (0x10L): rowModel.isSelected ? @color/divider : @color/white
    flag mapping end*/
}
