/*
 * Binds the demo add/edit screen by linking the EditText etKicks both ways to a DemoRowModel's
 * note, and passes lifecycle, invalidation and rebinding on to the included toolbar binding.
 * setRowModel, or setVariable with id 38, starts observing the model as local field 0, sets dirty
 * bit 0x1 and requests a rebind. Change notifications from the model or the toolbar OR more bits
 * into mDirtyFlags. executeBindings takes and clears those bits under the object lock. It copies
 * the note into etKicks when the model changed or everything was invalidated, attaches the text
 * listener only on a full invalidation, then runs the toolbar's bindings.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;

public class ActivityDemoAddEditBindingImpl extends ActivityDemoAddEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 6 to match the six binding slots passed to mapBindings. Slot
        // 2 of the root layout (index 0) is filled by inflating toolbar_binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {2},
            new int[] {com.ralvilia.invoice.generator.R.layout.toolbar_binding});
        // Views that have ids but no binding expressions get fixed slots 3, 4 and 5, so the
        // constructor can cast them out of the bindings array by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.scrollRoot, 3);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.linRoot, 4);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.btnAddEdit, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etKicksandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in etKicks changes and writes the current string into the current row
        // model. Edits made while no model is set are dropped.
        @Override
        public void onChange() {
            // push the edited text back into rowModel.note
            java.lang.String noteText = TextViewBindingAdapter.getTextString(etKicks);
            // Reads mRowModel once into a local, so the null check and setNote act on the same
            // instance even if setRowModel runs in between.
            DemoRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setNote(noteText);
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 6-element array whose indexes match
     * sIncludes and sViewsWithIds. The private constructor then casts that array.
     */
    public ActivityDemoAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDemoAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for rowModel and 1 for includedToolbar,
        // the same ids onFieldChange switches on. Slot 0 is the root LinearLayout, 1 the EditText,
        // 2 the toolbar binding, and 3 to 5 the views from sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate the bound views.
        this.etKicks.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first executeBindings a full pass, which is the only kind
        // that attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both the 0x5 and 0x4 masks
                // in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Bindings count as pending if either this binding's own flags or the toolbar's are
        // non-zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is handled here. Any other id returns false and leaves the binding
        // unchanged.
        if (38 == variableId) {
            setRowModel((DemoRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable DemoRowModel RowModel) {
        // Slot 0 now observes the new model in place of any earlier one, so its change events
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((DemoRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(DemoRowModel RowModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. A notification for any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelNote = null;
        com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel rowModel = mRowModel;

        // 0x5 means rowModel (0x1) or invalidate-all (0x4). With a null model, rowModelNote stays
        // null and the field is given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (rowModel != null) {
                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKicks, rowModelNote);
        }
        // After a plain setRowModel the flags are 0x1, so this branch is skipped and the listener
        // attached on the first full pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKicks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKicksandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
