/*
 * Binds the demo list screen to a DemoListModel. When the model reports list data, linData is
 * shown and linNoData hidden, and otherwise the reverse. The no-data icon, text and detail are
 * copied into an image view and two text views. setModel, or setVariable with id 28, observes the
 * model as local field 0, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits, recomputes every value when the model changed or everything was
 * invalidated, then runs the included toolbar's bindings. With no model, isListData counts as
 * false, so the no-data panel shows with a zero icon value and null texts.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilia.invoice.generator.models.demo.DemoListModel;

public class ActivityDemoListBindingImpl extends ActivityDemoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 linMain, 1 linData, 2 linNoData, 3 to 5 the no-data image and texts, 6 the
        // toolbar include, and 7 and 8 the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {com.ralvilia.invoice.generator.R.layout.toolbar_binding});
        // The recycler and the floating button have ids but no binding expressions, so they get
        // the fixed slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.recycler, 7);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.fabAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 4 has no id, so it is held only here. It receives the model's noDataText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 receives the model's noDataDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityDemoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the model (0) and includedToolbar (1), the same ids onFieldChange
        // switches on. Views are cast from their bindings slots by position.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        // These three views get no public field and are read straight from the bindings array,
        // then their lookup tags are cleared.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first executeBindings sets every view from the
        // current (possibly null) model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright. That bit is inside the 0x5 mask, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if either this binding's own flags or the toolbar's are
            // non-zero.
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
        // Only variable id 28 is handled here. Any other id returns false.
        if (28 == variableId) {
            setModel((DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DemoListModel Model) {
        // Slot 0 switches observation to the new model, so its notifications arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
                return onChangeModel((DemoListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DemoListModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Notifications for other field ids return false and
        // do not rebind.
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
        // Taking and zeroing the flags under the lock leaves changes that arrive mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListDataBoolean = false;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsListData = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = 0;
        int modelNoDataIcon = 0;
        com.ralvilia.invoice.generator.models.demo.DemoListModel model = mModel;

        // 0x5 covers a model change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a model the locals keep their defaults: false, null texts and icon 0.
                if (model != null) {
                    // read model.isListData
                    androidxDatabindingViewDataBindingSafeUnboxModelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isListData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.isListData
                modelIsListDataBoolean = !androidxDatabindingViewDataBindingSafeUnboxModelIsListData;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListDataBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !model.isListData ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = ((modelIsListDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both visibilities derive from one boolean, so exactly one panel is VISIBLE. For
            // example, isListData true gives linData VISIBLE and linNoData GONE.
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
            // The icon value, 0 when no model is set, is handed to CustomBindingAdapter.setImage
            // as is.
            com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The toolbar's own pending bindings run on every pass.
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
