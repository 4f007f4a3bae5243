/*
 * Connects a layout made of a WebView, a progress bar, a print button and an included toolbar to
 * the base binding; the layout has no expressions to evaluate. The constructor maps the inflated
 * tree into five slots and hands the views to the base class. It then links the toolbar as a
 * contained binding and calls invalidateAll, which sets a dirty bit and schedules executeBindings.
 * That pass only clears the flags and rebinds the toolbar. Toolbar changes arrive through
 * onFieldChange on slot 0 and set bit 0x1, and bankModel is kept but never read.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.BankDetalModel;

public class ActivityInvoicePreviewBindingImpl extends ActivityInvoicePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar include (a direct child of the root), 2 to 4 the views
        // with ids. The layout has no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyWebView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btnPrint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoicePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns a five-entry array indexed by the
        // slot numbers above, which the private constructor casts into the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Linking the toolbar makes its pending work count as this binding's and run in the same
        // pass.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view returns it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so an earlier toolbar bit is replaced; the value
                // only has to be nonzero, because executeBindings tests no bit.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass the field still holds all ones, so this reports pending.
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
        // 10 is "bankModel".
        if (10 == variableId) {
            setBankModel((BankDetalModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankModel(@Nullable BankDetalModel BankModel) {
        // No expression reads bankModel, so it is only stored: no listener, no rebind.
        this.mBankModel = BankModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only field id 0, a change to the whole toolbar binding, marks 0x1 and asks for a rebind;
        // any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
