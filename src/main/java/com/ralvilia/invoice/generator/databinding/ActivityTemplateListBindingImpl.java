/*
 * Connects a TemplateListModel to the template list views and keeps them in step with it. The
 * constructor maps the inflated tree into nine slots, casts them into the base class fields,
 * clears the view tags and calls invalidateAll, which marks everything dirty and schedules a
 * rebind. setModel and the change callbacks set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads the model once, then sets visibility, icon and texts. It
 * then lets the included toolbar run its own pending bindings. The toolbar keeps separate flags,
 * so it is invalidated and checked alongside this binding.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilia.invoice.generator.models.template.TemplateListModel;

/**
 * Binds the template list layout to a TemplateListModel: the list panel or the no-data panel is
 * shown, and the no-data icon and texts are filled.
 */
public class ActivityTemplateListBindingImpl extends ActivityTemplateListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are the tagged views, 6 is the toolbar include (a direct child of the root)
        // and 7, 8 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays must stay parallel: position 0 in each names the same include, its slot
        // and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {com.ralvilia.invoice.generator.R.layout.toolbar_binding});
        // These views have no binding expressions, so they are found by id rather than by tag; any
        // new id needs a slot within the nine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.recycler, 7);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.fabAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the model and slot 1 the included toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven through this one.
        setContainedBinding(this.includedToolbar);
        // Clears the tag that was used only to locate the view during mapping.
        this.linData.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, where the static bind methods find it for an
        // already bound view.
        setRootTag(root);
        // Schedules the first pass even if no model is ever set, so the panels start in their
        // null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. executeBindings tests 0x5, and 0x4 & 0x5 is
                // 4, which is non-zero, so this bit alone refreshes the model-driven views.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's bits or the toolbar's are set.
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
        // 28 is "model".
        if (28 == variableId) {
            // A wrong object type throws ClassCastException here; returning false for other ids
            // lets callers tell an unknown variable from a set one.
            setModel((TemplateListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TemplateListModel Model) {
        // Registers a listener on the new model in local slot 0 and drops any on the old model, so
        // later change notices from the model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; requestRebind then schedules executeBindings rather
            // than running it at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not get the owner unless it is passed on here.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TemplateListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TemplateListModel Model, int fieldId) {
        // fieldId 0 means the whole object changed, as with notifyChange; a single-property notice
        // leaves the flags untouched and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setModel that runs during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int modelIsListDataViewGONEViewVISIBLE = 0;
        boolean modelIsListData = false;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int modelNoDataIcon = 0;
        // Reading mModel once keeps all views in step with a single model even if setModel runs
        // mid-pass.
        com.ralvilia.invoice.generator.models.template.TemplateListModel model = mModel;

        // With no model the list panel is GONE, the no-data panel VISIBLE, icon 0 and texts null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                }
                // read model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isListData ? View.GONE : View.VISIBLE
                modelIsListDataViewGONEViewVISIBLE = ((modelIsListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The two panels always get opposite visibility: when isListData is true linData is
            // VISIBLE and linNoData is GONE, and the reverse otherwise.
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataViewGONEViewVISIBLE);
            // The icon goes through the app's CustomBindingAdapter.setImage, which receives 0 when
            // there is no model.
            com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // Runs any pending toolbar bindings in the same pass, after this layout's own views.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
