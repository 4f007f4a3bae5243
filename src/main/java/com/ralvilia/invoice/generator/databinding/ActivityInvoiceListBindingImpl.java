/*
 * Binds the invoice list layout to an InvoiceListModel. The constructor maps twelve views out of
 * the inflated tree, hands nine to the base class, keeps three private, and forces a first pass.
 * setModel and the field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the model once, and writes the
 * panel visibilities, the no-data icon and both texts. The included toolbar binding is
 * invalidated, checked and executed together with this one, and it gets the same lifecycle owner.
 * mDirtyFlags is the state that every path shares, and it is guarded by synchronizing on the
 * binding.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilia.invoice.generator.models.invoice.InvoiceListModel;

/**
 * Binds the invoice list layout to an InvoiceListModel. It switches between the list panel and
 * the no-data panel and fills the no-data icon and texts.
 */
public class ActivityInvoiceListBindingImpl extends ActivityInvoiceListBinding  {

    /**
     * Tells mapBindings which nested binding to create under index 0 and which slot of the
     * bindings array receives it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve mapped views at indices 0 to 11. The toolbar include inside index 0 is
        // stored at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {com.ralvilia.invoice.generator.R.layout.toolbar_binding});
        // These views have ids but no expressions, so they get the fixed indices 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.recycler, 7);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.fabAdd, 8);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.frmMainBannerView, 9);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.frmShimmer, 10);
        sViewsWithIds.put(com.ralvilia.invoice.generator.R.id.bannerView, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-entry array ordered by the indices set in the
        // static block. The remaining indices 0 to 5 hold the root and the views bound by
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the model and slot 1 for the toolbar include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Links the include to this binding, so a change in it comes back through slot 1 and it is
        // rebound from executeBindings.
        setContainedBinding(this.includedToolbar);
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        // The no-data icon and the two texts have no id, so only these private fields reach them.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first pass, so the panels get a visibility even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. Because 0x4 lies inside the 0x5 mask, the
                // next pass still rewrites every view here. The include is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The include's pending state is checked
        // outside it.
        synchronized(this) {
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
        // Generic entry point keyed by property id. Any id other than 28 returns false and changes
        // nothing. A non-null value that is not an InvoiceListModel throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        // 28: model
        if (28 == variableId) {
            setModel((InvoiceListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceListModel Model) {
        // Moves the slot 0 listener to the new model. Its notifyChange from setArrayList sets
        // flag 0x1.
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
        // The include receives the same owner, so both bindings follow one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InvoiceListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(InvoiceListModel Model, int fieldId) {
        // Field id 0 is the library's all-properties id, sent by notifyChange. A
        // notifyPropertyChanged for a single property id returns false, so it does not refresh
        // these views.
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
                    // 0x2 is outside the 0x5 mask, so the pass only re-executes the include and
                    // leaves this layout's views untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass schedule
        // another pass.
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
        com.ralvilia.invoice.generator.models.invoice.InvoiceListModel model = mModel;

        // With a null model every value keeps its default. isListData is false, so linData is GONE
        // and linNoData VISIBLE, the icon is 0 and both texts are null.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called once per pass, and the local copies feed every view write
                // below.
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

            // The two visibilities are complements, so exactly one panel shows.
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            // Example: a model whose isListData returns true gives linData VISIBLE and linNoData
            // GONE. If it returns false, the two are swapped.
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
            // The icon value is passed as a raw int. With a null model it is 0.
            com.ralvilia.invoice.generator.utils.CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            // This library adapter compares the new text with the current text and sets it only
            // when they differ, so repeated passes leave unchanged text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The include is rebound after this binding's own views.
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
