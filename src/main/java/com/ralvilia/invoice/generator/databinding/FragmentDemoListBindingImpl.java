/*
 * Shows a DemoListModel on the demo list screen. It switches between the data section and the
 * empty-state section and fills the empty-state icon, title and detail. Calling setModel, or a
 * change notice from the registered model, sets dirty flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the model once and writes
 * the values to the views. The recycler and the add button are only looked up by id and get no
 * bound values.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDemoListBindingImpl extends FragmentDemoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler and fabAdd have ids but no expressions, so they go to slots 6 and 7; slots 0 to
        // 5 hold the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.recycler, 6);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.fabAdd, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentDemoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, as the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is linMain (the root), 1 linData, 2 linNoData, 3 the icon ImageView, and 4 and 5
        // the two TextViews.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings writes every view even if no model is
        // ever set.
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
        // Only id 28 is handled; any other id returns false, so the caller learns that this
        // binding has no such variable.
        if (28 == variableId) {
            setModel((com.ralvilia.invoice.generator.models.demo.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.invoice.generator.models.demo.DemoListModel Model) {
        // Registers the new model as local field 0 and replaces any earlier one, so its change
        // notices come back through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.invoice.generator.models.demo.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralvilia.invoice.generator.models.demo.DemoListModel Model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; a notice for any other field id returns false
            // and causes no rebind.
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
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int modelNoDataIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = 0;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        // Takes the flags and clears them in one locked step, so an update that lands while views
        // are being set starts a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvilia.invoice.generator.models.demo.DemoListModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsListData = false;

        // Mask 0x3 covers a model change (0x1) and a full invalidation (0x2); either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: icon 0, null texts and isListData false, so
                // the empty state shows and the data section hides.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.isListData()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            // Records which side of the first visibility conditional was taken: 0x8 for true, 0x4
            // for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.isListData() ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // Records the same choice for the negated conditional: 0x10 for true, 0x20 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !model.isListData()
                androidxDatabindingViewDataBindingSafeUnboxModelIsListData = !androidxDatabindingViewDataBindingSafeUnboxModelIsListData;
                // read !model.isListData() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isListData true gives linData VISIBLE and linNoData GONE, and false gives the
        // reverse, so only one section shows at a time.
        if ((dirtyFlags & 0x3L) != 0) {
                this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
                this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
                // The icon resource id goes through the app's CustomBindingAdapter.setImage and is
                // 0 when there is no model.
                com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isListData() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isListData() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !model.isListData() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !model.isListData() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
