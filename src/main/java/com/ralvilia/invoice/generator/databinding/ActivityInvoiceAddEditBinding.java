/*
 * Abstract binding for the activity_invoice_add_edit layout. It exposes that layout's views as
 * public final fields and holds two bindable variables, an InvoiceRowModel and a BankDetalModel. A
 * concrete subclass passes every view to the protected constructor and implements both setters.
 * The static inflate and bind factories resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
 */
package com.ralvilia.invoice.generator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;

public abstract class ActivityInvoiceAddEditBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each reference stays the
     * same for the life of the binding.
     */
    @NonNull
    public final LinearLayout bankcontent;
    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final Button btnAddEdit;
    @NonNull
    public final LinearLayout cardClientDetail;
    @NonNull
    public final LinearLayout cardOrganizationDetail;
    @NonNull
    public final LinearLayout cardTotalSummary;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText editTextAcHolder;
    @NonNull
    public final EditText editTextAcNo;
    @NonNull
    public final EditText editTextBankName;
    @NonNull
    public final EditText editTextCodeBankCode;
    @NonNull
    public final EditText editTextCodePrefix;
    @NonNull
    public final EditText editTextDiscount;
    @NonNull
    public final EditText editTextDueDate;
    @NonNull
    public final EditText editTextInvoiceDate;
    @NonNull
    public final EditText editTextInvoiceNo;
    @NonNull
    public final EditText editTextNotes;
    @NonNull
    public final EditText editTextShippingCharges;
    @NonNull
    public final EditText editTextTax;
    @NonNull
    public final EditText editTextTerms;
    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;
    @NonNull
    public final android.widget.FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgClearAll;
    /**
     * The included toolbar is held as its own binding object, not as a plain view.
     */
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linDueDate;
    @NonNull
    public final LinearLayout linInvoiceDate;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final LinearLayout linSubTotal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textDiscount;
    @NonNull
    public final TextView textShippingCharges;
    @NonNull
    public final TextView textTax;
    @NonNull
    public final TextView textTotal;
    /**
     * The row model is set through the subclass's setRowModel and read by getRowModel. It is null
     * until set.
     */
    @Bindable
    protected InvoiceRowModel mRowModel;
    /**
     * The bank model is a second, independent variable with its own setter and getter. Setting one
     * model does not touch the other.
     */
    @Bindable
    protected BankDetalModel mBankModel;

    /**
     * Takes 39 views in a fixed order that the subclass must match. Many parameters share a type,
     * including thirteen EditText and eleven LinearLayout parameters. Because of that, a swapped
     * argument would still compile but wire the wrong view to a field.
     */
    protected ActivityInvoiceAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bankcontent
        , android.widget.FrameLayout bannerView
        , Button btnAddEdit
        , LinearLayout cardClientDetail
        , LinearLayout cardOrganizationDetail
        , LinearLayout cardTotalSummary
        , CheckBox checkbox
        , EditText editTextAcHolder
        , EditText editTextAcNo
        , EditText editTextBankName
        , EditText editTextCodeBankCode
        , EditText editTextCodePrefix
        , EditText editTextDiscount
        , EditText editTextDueDate
        , EditText editTextInvoiceDate
        , EditText editTextInvoiceNo
        , EditText editTextNotes
        , EditText editTextShippingCharges
        , EditText editTextTax
        , EditText editTextTerms
        , android.widget.FrameLayout frmMainBannerView
        , android.widget.FrameLayout frmShimmer
        , ImageView imgAdd
        , ImageView imgClearAll
        , ToolbarBindingBinding includedToolbar
        , LinearLayout linData
        , LinearLayout linDueDate
        , LinearLayout linInvoiceDate
        , LinearLayout linMain
        , LinearLayout linNoData
        , LinearLayout linRoot
        , LinearLayout linSubTotal
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.core.widget.NestedScrollView scrollRoot
        , Spinner spinner
        , TextView textDiscount
        , TextView textShippingCharges
        , TextView textTax
        , TextView textTotal
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankcontent = bankcontent;
        this.bannerView = bannerView;
        this.btnAddEdit = btnAddEdit;
        this.cardClientDetail = cardClientDetail;
        this.cardOrganizationDetail = cardOrganizationDetail;
        this.cardTotalSummary = cardTotalSummary;
        this.checkbox = checkbox;
        this.editTextAcHolder = editTextAcHolder;
        this.editTextAcNo = editTextAcNo;
        this.editTextBankName = editTextBankName;
        this.editTextCodeBankCode = editTextCodeBankCode;
        this.editTextCodePrefix = editTextCodePrefix;
        this.editTextDiscount = editTextDiscount;
        this.editTextDueDate = editTextDueDate;
        this.editTextInvoiceDate = editTextInvoiceDate;
        this.editTextInvoiceNo = editTextInvoiceNo;
        this.editTextNotes = editTextNotes;
        this.editTextShippingCharges = editTextShippingCharges;
        this.editTextTax = editTextTax;
        this.editTextTerms = editTextTerms;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgAdd = imgAdd;
        this.imgClearAll = imgClearAll;
        this.includedToolbar = includedToolbar;
        this.linData = linData;
        this.linDueDate = linDueDate;
        this.linInvoiceDate = linInvoiceDate;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.linRoot = linRoot;
        this.linSubTotal = linSubTotal;
        this.recycler = recycler;
        this.scrollRoot = scrollRoot;
        this.spinner = spinner;
        this.textDiscount = textDiscount;
        this.textShippingCharges = textShippingCharges;
        this.textTax = textTax;
        this.textTotal = textTotal;
    }
    /**
     * An implementation is expected to store the value in mRowModel, since getRowModel only
     * returns that field.
     */
    public abstract void setRowModel(@Nullable InvoiceRowModel rowModel);
    @Nullable
    public InvoiceRowModel getRowModel() {
        return mRowModel;
    }
    /**
     * An implementation is expected to store the value in mBankModel, which getBankModel returns.
     */
    public abstract void setBankModel(@Nullable BankDetalModel bankModel);
    @Nullable
    public BankDetalModel getBankModel() {
        return mBankModel;
    }
    @NonNull
    public static ActivityInvoiceAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload produces activity_invoice_add_edit.
        return ViewDataBinding.<ActivityInvoiceAddEditBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_invoice_add_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceAddEditBinding>inflateInternal(inflater, com.ralvilia.invoice.generator.R.layout.activity_invoice_add_edit, null, false, component);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityInvoiceAddEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceAddEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Because the layout id is fixed, the view is expected to be the root of an
        // activity_invoice_add_edit layout.
        return (ActivityInvoiceAddEditBinding)bind(component, view, com.ralvilia.invoice.generator.R.layout.activity_invoice_add_edit);
    }
}
