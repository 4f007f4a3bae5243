/*
 * Turns a ToolbarModel into toolbar widget state: which icons, the progress bar, search view,
 * spinner and edit field are VISIBLE or GONE, plus the title and edit-field texts. Changes arrive
 * through setModel or through property-change callbacks from the registered model, and each one
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads from the model only the values whose bits are set, and
 * writes only the widgets those values feed. Bit 0x8000 means refresh everything, bit 0x1 means
 * the model object itself changed, and bits 0x2 to 0x4000 each mark one property.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.invoice.generator.R;

public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four widgets that carry ids but no bound expression; mapBindings puts them at slots 15
        // to 18 of the bindings array, after slots 0 to 14, which hold the root and the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMainTool, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.linBack, 17);
        sViewsWithIds.put(R.id.linMenu, 18);
    }

    /**
     * Root LinearLayout from slot 0; here it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x8000 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into an array of 19 slots, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is reserved for observing the model. The argument
        // order must match the superclass parameters, so for example slot 12 becomes
        // clientDetailSave and slot 16 becomes toolbar.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.SearchView) bindings[14]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
        );
        // Clears the layout tags through which mapBindings found each bound view, so no leftover
        // tag stays on them; the four id-only widgets were found by id and are not touched.
        this.clientDetailSave.setTag(null);
        this.etOther.setTag(null);
        this.feedback.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgOther.setTag(null);
        this.imgpdf.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.organizeDetailSave.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        // Forces the first executeBindings to write every widget; with no model yet, all optional
        // views become GONE and textTitle is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier single-property bits, which is harmless
            // because 0x8000 is part of every mask executeBindings tests.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8000 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 28 is accepted; any other id leaves state untouched and returns false,
        // so the caller can tell it was not consumed.
        boolean variableSet = true;
        // 28: model
        if (28 == variableId) {
            setModel((com.ralvilia.invoice.generator.models.toolbar.ToolbarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.invoice.generator.models.toolbar.ToolbarModel Model) {
        // Moves the slot-0 listener from the old model to the new one, so property changes on the
        // old model stop reaching onFieldChange; passing null just drops the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, null included,
            // refreshes every widget.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own model property, id 28, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.ralvilia.invoice.generator.models.toolbar.ToolbarModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed model property id to its dirty flag bit.
    private boolean onChangeModel(com.ralvilia.invoice.generator.models.toolbar.ToolbarModel Model, int fieldId) {
        // Field id 0 means all properties changed at once, so it sets 0x1, which reaches every
        // widget just as a new model would.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            // home
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            // back
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 42) {
            // spinnerMenu
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 37) {
            // progressMenu
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 3) {
            // add
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            // delete
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 35) {
            // otherMenu
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 36) {
            // pdf
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 23) {
            // feedback
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 33) {
            // otherEtHint
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 34) {
            // otherEtText
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 32) {
            // otherEt
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 39) {
            // searchMenu
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An id not listed above leaves the flags untouched and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setModel cannot swap the model partway through
        // this pass.
        com.ralvilia.invoice.generator.models.toolbar.ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelOtherEtText = null;
        java.lang.String modelOtherEtHint = null;
        boolean notModelHome = false;
        boolean modelIsBack = false;
        int modelHomeViewVISIBLEViewGONE = 0;
        int modelIsBackViewVISIBLEViewGONE = 0;
        int modelIsPdfViewVISIBLEViewGONE = 0;
        int modelIsAddViewVISIBLEViewGONE = 0;
        int modelIsFeedbackViewVISIBLEViewGONE = 0;
        int modelSpinnerMenuViewVISIBLEViewGONE = 0;
        int notModelSpinnerMenuViewVISIBLEViewGONE = 0;
        int modelIsOrganizeDetailAddViewVISIBLEViewGONE = 0;
        int modelIsClientDataSaveViewVISIBLEViewGONE = 0;
        int modelIsOtherMenuViewVISIBLEViewGONE = 0;
        int modelIsDeleteViewVISIBLEViewGONE = 0;
        int modelIsProgressMenuViewVISIBLEViewGONE = 0;
        int modelIsSearchMenuViewVISIBLEViewGONE = 0;
        int modelIsOtherEtViewVISIBLEViewGONE = 0;

        // The low 16 bits are the input bits: 0x1 to 0x4000 for model changes, plus 0x8000 for
        // invalidateAll. Each block below tests 0x8000, 0x1 and its own property bit; the title
        // block, for instance, uses 0x8009, which is 0x8000 | 0x8 | 0x1.
        if ((dirtyFlags & 0xffffL) != 0) {
            // The home block also fires on the back bit 0x4, because imgBack's visibility depends
            // on home as well as back, so a back-only change still needs home's current value.
            if ((dirtyFlags & 0x8007L) != 0) {
                boolean modelHome = false;
                if (model != null) {
                    // read model.home
                    modelHome = model.isHome();
                }
                // Bits at 0x10000 and above record which branch a condition took; they live only
                // in this local copy, and only 0x20000 is read again below.
                if ((dirtyFlags & 0x8003L) != 0) {
                    if (modelHome) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // read !model.home
                notModelHome = !modelHome;
                // 0x20000 marks home as false, the one case in which model.back is read further
                // down.
                if ((dirtyFlags & 0x8007L) != 0) {
                    if (notModelHome) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8003L) != 0) {
                    // read model.home ? View.VISIBLE : View.GONE
                    modelHomeViewVISIBLEViewGONE = modelHome ? View.VISIBLE : View.GONE;
                }
            }
            // With a null model each flag stays false, so the view becomes GONE; for example,
            // model null with bit 0x1 set hides imgpdf.
            if ((dirtyFlags & 0x8201L) != 0) {
                boolean modelIsPdf = false;
                if (model != null) {
                    // read model.pdf
                    modelIsPdf = model.isPdf();
                }
                if (modelIsPdf) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
                // read model.pdf ? View.VISIBLE : View.GONE
                modelIsPdfViewVISIBLEViewGONE = modelIsPdf ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                boolean modelIsAdd = false;
                if (model != null) {
                    // read model.add
                    modelIsAdd = model.isAdd();
                }
                if (modelIsAdd) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                // read model.add ? View.VISIBLE : View.GONE
                modelIsAddViewVISIBLEViewGONE = modelIsAdd ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                boolean modelIsFeedback = false;
                if (model != null) {
                    // read model.feedback
                    modelIsFeedback = model.isFeedback();
                }
                if (modelIsFeedback) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // read model.feedback ? View.VISIBLE : View.GONE
                modelIsFeedbackViewVISIBLEViewGONE = modelIsFeedback ? View.VISIBLE : View.GONE;
            }
            // Text and hint stay null when model is null, so etOther is emptied rather than
            // keeping its old content.
            if ((dirtyFlags & 0x9001L) != 0 && model != null) {
                // read model.otherEtText
                modelOtherEtText = model.getOtherEtText();
            }
            // Spinner and title are set as opposites: spinnerMenu true shows the spinner and hides
            // textTitle, false does the reverse, so after the writes below exactly one of the two
            // is VISIBLE.
            if ((dirtyFlags & 0x8011L) != 0) {
                boolean modelSpinnerMenu = false;
                if (model != null) {
                    // read model.spinnerMenu
                    modelSpinnerMenu = model.isSpinnerMenu();
                }
                if (modelSpinnerMenu) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
                // read !model.spinnerMenu
                boolean notModelSpinnerMenu = !modelSpinnerMenu;
                // read model.spinnerMenu ? View.VISIBLE : View.GONE
                modelSpinnerMenuViewVISIBLEViewGONE = modelSpinnerMenu ? View.VISIBLE : View.GONE;
                if (notModelSpinnerMenu) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                // read !model.spinnerMenu ? View.VISIBLE : View.GONE
                notModelSpinnerMenuViewVISIBLEViewGONE = notModelSpinnerMenu ? View.VISIBLE : View.GONE;
            }
            // organizeDetailAdd and clientDataSave have no bits of their own, so these two save
            // icons update only on invalidateAll or on a model-level change (0x8001).
            if ((dirtyFlags & 0x8001L) != 0) {
                boolean modelIsOrganizeDetailAdd = false;
                boolean modelClientDataSave = false;
                if (model != null) {
                    // read model.organizeDetailAdd
                    modelIsOrganizeDetailAdd = model.isOrganizeDetailAdd();
                    // read model.clientDataSave
                    modelClientDataSave = model.isClientDataSave();
                }
                if (modelIsOrganizeDetailAdd) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                if (modelClientDataSave) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
                // read model.organizeDetailAdd ? View.VISIBLE : View.GONE
                modelIsOrganizeDetailAddViewVISIBLEViewGONE = modelIsOrganizeDetailAdd ? View.VISIBLE : View.GONE;
                // read model.clientDataSave ? View.VISIBLE : View.GONE
                modelIsClientDataSaveViewVISIBLEViewGONE = modelClientDataSave ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                boolean modelIsOtherMenu = false;
                if (model != null) {
                    // read model.otherMenu
                    modelIsOtherMenu = model.isOtherMenu();
                }
                if (modelIsOtherMenu) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                // read model.otherMenu ? View.VISIBLE : View.GONE
                modelIsOtherMenuViewVISIBLEViewGONE = modelIsOtherMenu ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                boolean modelIsDelete = false;
                if (model != null) {
                    // read model.delete
                    modelIsDelete = model.isDelete();
                }
                if (modelIsDelete) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
                // read model.delete ? View.VISIBLE : View.GONE
                modelIsDeleteViewVISIBLEViewGONE = modelIsDelete ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                boolean modelIsProgressMenu = false;
                if (model != null) {
                    // read model.progressMenu
                    modelIsProgressMenu = model.isProgressMenu();
                }
                if (modelIsProgressMenu) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // read model.progressMenu ? View.VISIBLE : View.GONE
                modelIsProgressMenuViewVISIBLEViewGONE = modelIsProgressMenu ? View.VISIBLE : View.GONE;
            }
            // The search mask is 0xc001 because its property bit, 0x4000, sits next to the 0x8000
            // invalidate bit.
            if ((dirtyFlags & 0xc001L) != 0) {
                boolean modelIsSearchMenu = false;
                if (model != null) {
                    // read model.searchMenu
                    modelIsSearchMenu = model.isSearchMenu();
                }
                if (modelIsSearchMenu) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                // read model.searchMenu ? View.VISIBLE : View.GONE
                modelIsSearchMenuViewVISIBLEViewGONE = modelIsSearchMenu ? View.VISIBLE : View.GONE;
            }
            // etOther uses three separate bits: 0x800 for its hint, 0x1000 for its text and 0x2000
            // for its visibility, so each part can update alone.
            if ((dirtyFlags & 0x8801L) != 0 && model != null) {
                // read model.otherEtHint
                modelOtherEtHint = model.getOtherEtHint();
            }
            if ((dirtyFlags & 0x8009L) != 0 && model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                boolean modelIsOtherEt = false;
                if (model != null) {
                    // read model.otherEt
                    modelIsOtherEt = model.isOtherEt();
                }
                if (modelIsOtherEt) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
                // read model.otherEt ? View.VISIBLE : View.GONE
                modelIsOtherEtViewVISIBLEViewGONE = modelIsOtherEt ? View.VISIBLE : View.GONE;
            }
        }

        // model.back is read only when home is false; 0x20000 is set only inside the home block
        // above, so this never runs unless that block ran in this pass.
        if ((dirtyFlags & 0x20000L) != 0 && model != null) {
            // read model.back
            modelIsBack = model.isBack();
        }

        // Combines both: back shows only when home is false and back is true. Example: home true
        // and back true give imageHome VISIBLE and imgBack GONE; home false and back true give
        // imageHome GONE and imgBack VISIBLE.
        if ((dirtyFlags & 0x8007L) != 0) {
            // read !model.home ? model.back : false
            if (!notModelHome) {
                modelIsBack = false;
            }
            if (modelIsBack) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
            // read (!model.home && model.back) ? View.VISIBLE : View.GONE
            modelIsBackViewVISIBLEViewGONE = modelIsBack ? View.VISIBLE : View.GONE;
        }

        // The writes use the same masks as the reads above, so a widget is touched only when the
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.clientDetailSave.setVisibility(modelIsClientDataSaveViewVISIBLEViewGONE);
            this.organizeDetailSave.setVisibility(modelIsOrganizeDetailAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.etOther.setHint(modelOtherEtHint);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches what
            // etOther already shows.
            TextViewBindingAdapter.setText(this.etOther, modelOtherEtText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.etOther.setVisibility(modelIsOtherEtViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.feedback.setVisibility(modelIsFeedbackViewVISIBLEViewGONE);
        }
        // imageHome uses 0x8003, not 0x8007, so a back-only change leaves it alone while imgBack
        // below is rewritten.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.imageHome.setVisibility(modelHomeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.imgAdd.setVisibility(modelIsAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8007L) != 0) {
            this.imgBack.setVisibility(modelIsBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            this.imgDelete.setVisibility(modelIsDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.imgOther.setVisibility(modelIsOtherMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.imgpdf.setVisibility(modelIsPdfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.progressbar.setVisibility(modelIsProgressMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.search.setVisibility(modelIsSearchMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            this.spinner.setVisibility(modelSpinnerMenuViewVISIBLEViewGONE);
            this.textTitle.setVisibility(notModelSpinnerMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // A null title, as with no model, leaves textTitle empty.
            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
    }

}
