/*
 * Keeps eleven views of one invoice row in step with an InvoiceRowModel and the ClientRowModel it
 * holds. Each change is recorded as a bit in mDirtyFlags: setRowModel, invalidateAll and the
 * onFieldChange callbacks from both observed models set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, rereads only the getters those bits cover and pushes the
 * strings into the text views. The row model is watched in listener slot 1 and its client model in
 * slot 0, and executeBindings re-registers slot 0 whenever it fetches the client again.
 */
package com.ralvilia.invoice.generator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;

public class RowInvoiceBindingImpl extends RowInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null, so there are no included layouts and no views located by id; every view
    // comes from the binding slots.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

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

  /**
   * Bit 0x200 means refresh everything, and each lower bit marks one source of change, as traced
   * in the onChange methods. The field starts at -1, and the constructor's invalidateAll replaces
   * that with 0x200.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public RowInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, one for each bound view, indexed 0 to 10 as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RowInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: slot 0 holds the client model and slot 1 the row model.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    // Schedules the first full pass, so the views are filled even before a model is set; with no
    // model they receive null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x200 alone already matches every mask in
        // executeBindings.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the starting 0x200, counts as a pending refresh.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38 is the only variable id accepted here; any other id returns false and leaves the binding
    // unchanged.
    if (38 == variableId) {
      setRowModel((InvoiceRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRowModel(@Nullable InvoiceRowModel RowModel) {
    // Moves listener slot 1 to the new model, so field changes from an earlier model no longer
    // reach this row.
    updateRegistration(1, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      // 0x2 is in every mask tested in executeBindings, so a new model rereads every view and
      // fetches the client model again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 comes from executeBindings for the client
    // model and 1 from setRowModel for the row model. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRowModelClientRowModel((ClientRowModel) object, fieldId);
      case 1 :
        return onChangeRowModel((InvoiceRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModelClientRowModel(ClientRowModel RowModelClientRowModel, int fieldId) {
    // Field id 0 means the whole client object changed. Bit 0x1 is in every client mask (0x207,
    // 0x20b, 0x213, 0x203, 0x263), so every client view refreshes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Other field ids leave the flags alone and return false, so no rebind follows.
    return false;
  }
  private boolean onChangeRowModel(InvoiceRowModel RowModel, int fieldId) {
    // A whole-object change sets 0x2, the same bit setRowModel uses, so all views refresh.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 26) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the flags inside the lock, so a change that arrives during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelClientRowModelName = null;
    java.lang.String rowModelClientRowModelCountryZipCode = null;
    java.lang.String rowModelClientRowModelAddress = null;
    java.lang.String rowModelClientRowModelCompanyName = null;
    // Reads the field once so the whole pass works on one model, even if setRowModel runs in the
    // meantime.
    com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel rowModel = mRowModel;
    ClientRowModel rowModelClientRowModel = null;
    java.lang.String rowModelDueDate = null;
    java.lang.String rowModelTotalLabel = null;
    java.lang.String rowModelInvoiceNo = null;
    java.lang.String rowModelCurrencySymbol = null;
    java.lang.String rowModelClientRowModelAddressOther = null;
    java.lang.String rowModelClientRowModelCountry = null;
    java.lang.String rowModelClientRowModelZipCode = null;
    java.lang.String rowModelInvoiceDate = null;

    // 0x3ff covers every bit, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // 0x27f holds the client bits 0x1 to 0x40 plus 0x2 and 0x200. Flags made only of the
        // invoice bits 0x80 or 0x100 skip fetching the client.
        if ((dirtyFlags & 0x27fL) != 0) {
                    if (rowModel != null) {
                        // read rowModel.clientRowModel
                        rowModelClientRowModel = rowModel.getClientRowModel();
                    }
                    // Re-registering slot 0 on every fetch moves the listener to whichever client
                    // the row model now holds; a null client leaves slot 0 with nothing to
                    // observe.
                    updateRegistration(0, rowModelClientRowModel);

                    if ((dirtyFlags & 0x213L) != 0) {
                            if (rowModelClientRowModel != null) {
                                // read rowModel.clientRowModel.address
                                rowModelClientRowModelAddress = rowModelClientRowModel.getAddress();
                            }
                    }
                    if ((dirtyFlags & 0x203L) != 0) {
                            if (rowModelClientRowModel != null) {
                                // read rowModel.clientRowModel.addressOther
                                rowModelClientRowModelAddressOther = rowModelClientRowModel.getAddressOther();
                            }
                    }
                    // The country and zip become one string, for example FR and 75001 give
                    // FR-75001. If the client is null, both parts stay null and string
                    // concatenation writes each as the word null, giving null-null.
                    if ((dirtyFlags & 0x263L) != 0) {
                            if (rowModelClientRowModel != null) {
                                // read rowModel.clientRowModel.country
                                rowModelClientRowModelCountry = rowModelClientRowModel.getCountry();
                                // read rowModel.clientRowModel.zipCode
                                rowModelClientRowModelZipCode = rowModelClientRowModel.getZipCode();
                            }

                            // read rowModel.clientRowModel.country + '-' + rowModel.clientRowModel.zipCode + '.'
                            rowModelClientRowModelCountryZipCode = rowModelClientRowModelCountry + "-" + rowModelClientRowModelZipCode + ".";
                    }
                    if ((dirtyFlags & 0x20bL) != 0) {
                            if (rowModelClientRowModel != null) {
                                // read rowModel.clientRowModel.companyName
                                rowModelClientRowModelCompanyName = rowModelClientRowModel.getCompanyName();
                            }
                    }
                    if ((dirtyFlags & 0x207L) != 0) {
                            if (rowModelClientRowModel != null) {
                                // read rowModel.clientRowModel.name
                                rowModelClientRowModelName = rowModelClientRowModel.getName();
                            }
                    }
        }
        // Only 0x2 or 0x200 lead here, so these three values change only when the row model is
        // replaced, changes as a whole, or everything is invalidated.
        if ((dirtyFlags & 0x202L) != 0) {

                if (rowModel != null) {
                    // read rowModel.dueDate
                    rowModelDueDate = rowModel.getDueDate();
                    // read rowModel.totalLabel
                    rowModelTotalLabel = rowModel.getTotalLabel();
                    // read rowModel.invoiceDate
                    rowModelInvoiceDate = rowModel.getInvoiceDate();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (rowModel != null) {
                    // read rowModel.invoiceNo
                    rowModelInvoiceNo = rowModel.getInvoiceNo();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (rowModel != null) {
                    // read rowModel.currencySymbol
                    rowModelCurrencySymbol = rowModel.getCurrencySymbol();
                }
        }
    }
    // Each write uses the same mask as the read that produced its value, so a view is set only
    // when its value was reread in this pass. Values from a null model stay null.
    if ((dirtyFlags & 0x207L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelClientRowModelName);
    }
    // These three views share mask 0x202, so they always refresh together.
    if ((dirtyFlags & 0x202L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rowModelTotalLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rowModelInvoiceDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rowModelDueDate);
    }
    if ((dirtyFlags & 0x20bL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelClientRowModelCompanyName);
    }
    if ((dirtyFlags & 0x213L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelClientRowModelAddress);
    }
    if ((dirtyFlags & 0x203L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowModelClientRowModelAddressOther);
    }
    if ((dirtyFlags & 0x263L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowModelClientRowModelCountryZipCode);
    }
    if ((dirtyFlags & 0x282L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rowModelInvoiceNo);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rowModelCurrencySymbol);
    }
  }
}
