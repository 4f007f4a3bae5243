/*
 * Maps the settings layout's views into the base-class fields and keeps the included toolbar
 * binding in step with this one. mapBindings walks the inflated tree once using the two static
 * tables. The constructor then casts each slot into its field, links the toolbar as a contained
 * binding and schedules a first pass. No view here has a bound expression, so every later pass
 * only clears the flags and rebinds the toolbar.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvilia.invoice.generator.R;

/**
 * Binds activity_setting. SettingActivity fills every view itself from AppPref, so the layout has
 * no expressions of its own; the included toolbar is bound through its own binding.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, which holds the toolbar include at slot 1.
        // Slots 2 to 10 are views found only by id, with no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays must stay aligned: the toolbar_binding tag, slot 1 and the toolbar
        // layout describe one include under the root.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index the constructor casts. For example, linPrefix at 2
        // is read as bindings[2] and spinner at 6 as bindings[6].
        sViewsWithIds.put(R.id.linPrefix, 2);
        sViewsWithIds.put(R.id.imgPrefix, 3);
        sViewsWithIds.put(R.id.linPrefixText, 4);
        sViewsWithIds.put(R.id.editTextInvoicePrefix, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.linRootads, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is the included toolbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        // Registers this binding as the toolbar's container, so toolbar bindings run inside this
        // binding's pass.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its tag in mapBindings, and the tag is cleared after that
        // lookup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind() on the same view finds it.
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it clears a pending toolbar bit 0x1, which
                // is covered because the toolbar is invalidated right after.
                mDirtyFlags = 0x2L;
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
        // Returns true also when only the toolbar has pending work.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change on any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0. Other ids return false.
     */
    private boolean onChangeIncludedToolbar(com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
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
            // Read and cleared under the lock, so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the included toolbar is rebound.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
