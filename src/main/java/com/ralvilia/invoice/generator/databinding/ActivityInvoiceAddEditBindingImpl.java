package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

/**
 * Binds the invoice screen. Invoice number, note and terms are two-way; the dates, the client and
 * organization summaries, the subtotal and the currency symbol are one-way. Discount, shipping,
 * tax, totals and bank fields are filled by the activity itself. bankModel is declared but used by
 * no expression, so its setter only stores it.
 * Dirty bits: 0x1 toolbar, 0x2 organization object, 0x4 client object, 0x8 row model replaced or
 * wholly changed, 0x10 invoiceNo, 0x20 organizationRowModel, 0x40 clientRowModel, 0x80
 * currencySymbolValue, 0x100 note, 0x200 terms, 0x400 to 0x1000 organization name, companyName,
 * address, 0x2000 to 0x8000 client name, companyName, address, 0x10000 full rebind.
 */
public class ActivityInvoiceAddEditBindingImpl extends ActivityInvoiceAddEditBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 49 slots. Slot 0 is the root LinearLayout, which holds the included toolbar at slot 16.
    sIncludes = new IncludedLayouts(49);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_binding"},
        new int[] {16},
        new int[] {R.layout.toolbar_binding});
    // Slots 17 to 48 are views found only by id, with no bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollRoot, 17);
    sViewsWithIds.put(R.id.linRoot, 18);
    sViewsWithIds.put(R.id.linInvoiceDate, 19);
    sViewsWithIds.put(R.id.linDueDate, 20);
    sViewsWithIds.put(R.id.cardOrganizationDetail, 21);
    sViewsWithIds.put(R.id.cardClientDetail, 22);
    sViewsWithIds.put(R.id.imgClearAll, 23);
    sViewsWithIds.put(R.id.imgAdd, 24);
    sViewsWithIds.put(R.id.linNoData, 25);
    sViewsWithIds.put(R.id.linData, 26);
    sViewsWithIds.put(R.id.recycler, 27);
    sViewsWithIds.put(R.id.linSubTotal, 28);
    sViewsWithIds.put(R.id.spinner, 29);
    sViewsWithIds.put(R.id.editTextDiscount, 30);
    sViewsWithIds.put(R.id.editTextShippingCharges, 31);
    sViewsWithIds.put(R.id.editTextTax, 32);
    sViewsWithIds.put(R.id.cardTotalSummary, 33);
    sViewsWithIds.put(R.id.textDiscount, 34);
    sViewsWithIds.put(R.id.textShippingCharges, 35);
    sViewsWithIds.put(R.id.textTax, 36);
    sViewsWithIds.put(R.id.textTotal, 37);
    sViewsWithIds.put(R.id.checkbox, 38);
    sViewsWithIds.put(R.id.bankcontent, 39);
    sViewsWithIds.put(R.id.editTextAcHolder, 40);
    sViewsWithIds.put(R.id.editTextBankName, 41);
    sViewsWithIds.put(R.id.editTextAcNo, 42);
    sViewsWithIds.put(R.id.editTextCodePrefix, 43);
    sViewsWithIds.put(R.id.editTextCodeBankCode, 44);
    sViewsWithIds.put(R.id.btnAddEdit, 45);
    sViewsWithIds.put(R.id.frmMainBannerView, 46);
    sViewsWithIds.put(R.id.frmShimmer, 47);
    sViewsWithIds.put(R.id.bannerView, 48);
  }

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final TextView mboundView13;

  // Two-way binding: each listener writes the edited text back into the row model
  private InverseBindingListener editTextInvoiceNoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextInvoiceNo);
      InvoiceRowModel rowModel = mRowModel;
      // Edits made while no row model is set are not stored anywhere.
      if (rowModel != null) {
        rowModel.setInvoiceNo(text);
      }
    }
  };
  private InverseBindingListener editTextNotesandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextNotes);
      InvoiceRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setNote(text);
      }
    }
  };
  private InverseBindingListener editTextTermsandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editTextTerms);
      InvoiceRowModel rowModel = mRowModel;
      if (rowModel != null) {
        rowModel.setTerms(text);
      }
    }
  };

  public ActivityInvoiceAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private ActivityInvoiceAddEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 observable slots are 0 for includedToolbar, 1 for the organization, 2 for the client
    // and 3 for mRowModel, matching onFieldChange. The argument order follows the base
    // constructor's parameters.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.FrameLayout) bindings[48]
        , (android.widget.Button) bindings[45]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.CheckBox) bindings[38]
        , (android.widget.EditText) bindings[40]
        , (android.widget.EditText) bindings[42]
        , (android.widget.EditText) bindings[41]
        , (android.widget.EditText) bindings[44]
        , (android.widget.EditText) bindings[43]
        , (android.widget.EditText) bindings[30]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[31]
        , (android.widget.EditText) bindings[32]
        , (android.widget.EditText) bindings[15]
        , (android.widget.FrameLayout) bindings[46]
        , (android.widget.FrameLayout) bindings[47]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (com.ralvilia.invoice.generator.databinding.ToolbarBindingBinding) bindings[16]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (android.widget.Spinner) bindings[29]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        );
    // Clearing the binding tags from the layout leaves the views free for ordinary tags.
    this.editTextDueDate.setTag(null);
    this.editTextInvoiceDate.setTag(null);
    this.editTextInvoiceNo.setTag(null);
    this.editTextNotes.setTag(null);
    this.editTextTerms.setTag(null);
    setContainedBinding(this.includedToolbar);
    this.linMain.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10000 is part of every mask in executeBindings, so all views are written.
        mDirtyFlags = 0x10000L;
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
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38: rowModel, 10: bankModel
    if (38 == variableId) {
      setRowModel((InvoiceRowModel) variable);
    }
    else if (10 == variableId) {
      setBankModel((BankDetalModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable InvoiceRowModel RowModel) {
    updateRegistration(3, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setBankModel(@Nullable BankDetalModel BankModel) {
    // No expression reads bankModel, so nothing is dirtied.
    this.mBankModel = BankModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
      case 1 :
        return onChangeRowModelOrganizationRowModel((OrganizationRowModel) object, fieldId);
      case 2 :
        return onChangeRowModelClientRowModel((ClientRowModel) object, fieldId);
      case 3 :
        return onChangeRowModel((InvoiceRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowModelOrganizationRowModel(OrganizationRowModel RowModelOrganizationRowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 29) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 15) {
      // companyName
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 4) {
      // address
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowModelClientRowModel(ClientRowModel RowModelClientRowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 29) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      // companyName
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 4) {
      // address
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRowModel(InvoiceRowModel RowModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 26) {
      // invoiceNo
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 31) {
      // organizationRowModel
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 13) {
      // clientRowModel
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 18) {
      // currencySymbolValue
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 30) {
      // note
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 46) {
      // terms
      synchronized(this) {
          mDirtyFlags |= 0x200L;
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
    InvoiceRowModel rowModel = mRowModel;
    OrganizationRowModel rowModelOrganizationRowModel = null;
    ClientRowModel rowModelClientRowModel = null;
    java.lang.String rowModelInvoiceNo = null;
    java.lang.String rowModelInvoiceDate = null;
    java.lang.String rowModelDueDate = null;
    java.lang.String rowModelOrganizationRowModelName = null;
    java.lang.String rowModelOrganizationRowModelCompanyName = null;
    java.lang.String rowModelOrganizationRowModelAddress = null;
    java.lang.String rowModelOrganizationRowModelAddressOther = null;
    java.lang.String rowModelClientRowModelName = null;
    java.lang.String rowModelClientRowModelCompanyName = null;
    java.lang.String rowModelClientRowModelAddress = null;
    java.lang.String rowModelClientRowModelAddressOther = null;
    java.lang.String rowModelCurrencySymbolValue = null;
    java.lang.String rowModelSubTotalLabel = null;
    java.lang.String rowModelCurrencySymbolValueRowModelSubTotalLabel = null;
    java.lang.String rowModelNote = null;
    java.lang.String rowModelTerms = null;

    // 0x1fffe is every bit except the toolbar's.
    if ((dirtyFlags & 0x1fffeL) != 0) {

        if ((dirtyFlags & 0x10018L) != 0) {
            if (rowModel != null) {
                // read rowModel.invoiceNo
                rowModelInvoiceNo = rowModel.getInvoiceNo();
            }
        }
        // invoiceDate, dueDate and subTotalLabel have no bits of their own and change only with
        // the whole row model.
        if ((dirtyFlags & 0x10008L) != 0) {
            if (rowModel != null) {
                // read rowModel.invoiceDate
                rowModelInvoiceDate = rowModel.getInvoiceDate();
                // read rowModel.dueDate
                rowModelDueDate = rowModel.getDueDate();
            }
        }
        if ((dirtyFlags & 0x11c2aL) != 0) {
            if (rowModel != null) {
                // read rowModel.organizationRowModel
                rowModelOrganizationRowModel = rowModel.getOrganizationRowModel();
            }
            // Slot 1 always follows the current organization object.
            updateRegistration(1, rowModelOrganizationRowModel);

            if ((dirtyFlags & 0x1042aL) != 0) {
                if (rowModelOrganizationRowModel != null) {
                    // read rowModel.organizationRowModel.name
                    rowModelOrganizationRowModelName = rowModelOrganizationRowModel.getName();
                }
            }
            if ((dirtyFlags & 0x1082aL) != 0) {
                if (rowModelOrganizationRowModel != null) {
                    // read rowModel.organizationRowModel.companyName
                    rowModelOrganizationRowModelCompanyName = rowModelOrganizationRowModel.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x1102aL) != 0) {
                if (rowModelOrganizationRowModel != null) {
                    // read rowModel.organizationRowModel.address
                    rowModelOrganizationRowModelAddress = rowModelOrganizationRowModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x1002aL) != 0) {
                if (rowModelOrganizationRowModel != null) {
                    // read rowModel.organizationRowModel.addressOther
                    rowModelOrganizationRowModelAddressOther = rowModelOrganizationRowModel.getAddressOther();
                }
            }
        }
        if ((dirtyFlags & 0x1e04cL) != 0) {
            if (rowModel != null) {
                // read rowModel.clientRowModel
                rowModelClientRowModel = rowModel.getClientRowModel();
            }
            // Slot 2 always follows the current client object.
            updateRegistration(2, rowModelClientRowModel);

            if ((dirtyFlags & 0x1204cL) != 0) {
                if (rowModelClientRowModel != null) {
                    // read rowModel.clientRowModel.name
                    rowModelClientRowModelName = rowModelClientRowModel.getName();
                }
            }
            if ((dirtyFlags & 0x1404cL) != 0) {
                if (rowModelClientRowModel != null) {
                    // read rowModel.clientRowModel.companyName
                    rowModelClientRowModelCompanyName = rowModelClientRowModel.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x1804cL) != 0) {
                if (rowModelClientRowModel != null) {
                    // read rowModel.clientRowModel.address
                    rowModelClientRowModelAddress = rowModelClientRowModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x1004cL) != 0) {
                if (rowModelClientRowModel != null) {
                    // read rowModel.clientRowModel.addressOther
                    rowModelClientRowModelAddressOther = rowModelClientRowModel.getAddressOther();
                }
            }
        }
        if ((dirtyFlags & 0x10088L) != 0) {
            if (rowModel != null) {
                // read rowModel.currencySymbolValue
                rowModelCurrencySymbolValue = rowModel.getCurrencySymbolValue();
                // read rowModel.subTotalLabel
                rowModelSubTotalLabel = rowModel.getSubTotalLabel();
            }
            // read rowModel.currencySymbolValue + rowModel.subTotalLabel
            rowModelCurrencySymbolValueRowModelSubTotalLabel = rowModelCurrencySymbolValue + rowModelSubTotalLabel;
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            if (rowModel != null) {
                // read rowModel.note
                rowModelNote = rowModel.getNote();
            }
        }
        if ((dirtyFlags & 0x10208L) != 0) {
            if (rowModel != null) {
                // read rowModel.terms
                rowModelTerms = rowModel.getTerms();
            }
        }
    }
    if ((dirtyFlags & 0x10008L) != 0) {
        TextViewBindingAdapter.setText(this.editTextDueDate, rowModelDueDate);
        TextViewBindingAdapter.setText(this.editTextInvoiceDate, rowModelInvoiceDate);
    }
    if ((dirtyFlags & 0x10018L) != 0) {
        // setText leaves the view alone when the text is unchanged, so a value echoed back from a
        // listener does not reset the cursor.
        TextViewBindingAdapter.setText(this.editTextInvoiceNo, rowModelInvoiceNo);
    }
    // Watchers are attached only on a full rebind, so field changes do not add them again.
    if ((dirtyFlags & 0x10000L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editTextInvoiceNo, null, null, null, editTextInvoiceNoandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.editTextNotes, null, null, null, editTextNotesandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.editTextTerms, null, null, null, editTextTermsandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x10108L) != 0) {
        TextViewBindingAdapter.setText(this.editTextNotes, rowModelNote);
    }
    if ((dirtyFlags & 0x10208L) != 0) {
        TextViewBindingAdapter.setText(this.editTextTerms, rowModelTerms);
    }
    if ((dirtyFlags & 0x1002aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, rowModelOrganizationRowModelAddressOther);
    }
    if ((dirtyFlags & 0x1042aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, rowModelOrganizationRowModelName);
    }
    if ((dirtyFlags & 0x1082aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, rowModelOrganizationRowModelCompanyName);
    }
    if ((dirtyFlags & 0x1102aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, rowModelOrganizationRowModelAddress);
    }
    if ((dirtyFlags & 0x1004cL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView11, rowModelClientRowModelAddressOther);
    }
    if ((dirtyFlags & 0x1204cL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, rowModelClientRowModelName);
    }
    if ((dirtyFlags & 0x1404cL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView9, rowModelClientRowModelCompanyName);
    }
    if ((dirtyFlags & 0x1804cL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, rowModelClientRowModelAddress);
    }
    if ((dirtyFlags & 0x10088L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView12, rowModelCurrencySymbolValueRowModelSubTotalLabel);
        TextViewBindingAdapter.setText(this.mboundView13, rowModelCurrencySymbolValue);
    }
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedToolbar
      flag 1 (0x2L): rowModel.organizationRowModel
      flag 2 (0x4L): rowModel.clientRowModel
      flag 3 (0x8L): rowModel
      flag 4 (0x10L): rowModel.invoiceNo
      flag 5 (0x20L): rowModel.organizationRowModel
      flag 6 (0x40L): rowModel.clientRowModel
      flag 7 (0x80L): rowModel.currencySymbolValue
      flag 8 (0x100L): rowModel.note
      flag 9 (0x200L): rowModel.terms
      flag 10 (0x400L): rowModel.organizationRowModel.name
      flag 11 (0x800L): rowModel.organizationRowModel.companyName
      flag 12 (0x1000L): rowModel.organizationRowModel.address
      flag 13 (0x2000L): rowModel.clientRowModel.name
      flag 14 (0x4000L): rowModel.clientRowModel.companyName
      flag 15 (0x8000L): rowModel.clientRowModel.address
      flag 16 (0x10000L): null
  flag mapping end*/
}
