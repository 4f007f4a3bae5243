/*
 * Holds one invoice's header, client, organization, product list, bank details and amounts as a
 * data-binding observable that can also travel through a Parcel. Most setters store a value and
 * call notifyChange. The derived getters for dates, totals and labels recompute from the stored
 * fields on each call. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, and CREATOR links the two. equals compares most header, amount and bank fields,
 * while compareArrays is a separate item-by-item check of two product lists.
 */
package com.ralvilia.invoice.generator.roomsDB.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvilia.invoice.generator.MyApp;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;

import java.util.ArrayList;
import java.util.Objects;

public class InvoiceRowModel extends BaseObservable implements Parcelable {

    private String id;
    private String invoiceNo;
    private long invoiceDateInMillis;
    private long dueDateInMillis;
    private String note;
    private String terms;
    private ClientRowModel clientRowModel;
    private double subTotal;
    private double discount;
    private double shippingCharge;
    private double tax;
    private String currencySymbol;
    private String currencySymbolValue;
    private OrganizationRowModel organizationRowModel;
    private String AcHoder;
    private String BankName;
    private String AcNo;
    private String CodePrefix;
    private String BankCode;
    private ArrayList<ProductRowModel> arrayListProduct;
    /**
     * Selection flag left out of the no-argument constructor's assignments but included in equals,
     * the copy constructor and the parcel, where it travels as a single byte.
     */
    private boolean Checkbox = false;;

    /**
     * Starts with empty strings, zero amounts, zero dates, a default note and USD as the currency
     * label; client, organization and product list stay null until set.
     */
    public InvoiceRowModel() {
        id = "";
        invoiceNo = "";
        note = "Thank you for your business!";
        terms = "";
        subTotal = 0;
        discount = 0;
        shippingCharge = 0;
        tax = 0;
        currencySymbol = "USD";
        currencySymbolValue = "";
        AcHoder = "";
        BankName = "";
        AcNo = "";
        CodePrefix = "";
        BankCode = "";
    }

  public boolean isCheckbox() {
    return Checkbox;
  }

  /**
   * Unlike the other setters this does not call notifyChange, so bound views are not refreshed
   * when only the flag changes.
   */
  public void setCheckbox(boolean checkbox) {
    Checkbox = checkbox;
  }

  @Bindable
    public String getCurrencySymbolValue() {
        // A one-character symbol is returned as is and any other length gets a trailing space, so
        // "$" stays "$" while "Rs" becomes "Rs " and stays apart from the amount that follows it.
        return currencySymbolValue.length() == 1 ? currencySymbolValue : (currencySymbolValue + " ");
    }

    public void setCurrencySymbolValue(String currencySymbolValue) {
        this.currencySymbolValue = currencySymbolValue;
        // notifyChange reports a change to all bindable properties, not just this one, so every
        // binding on this object re-reads its value.
        notifyChange();
    }

    public String getId() {
        return id;
    }

    /**
     * Does not notify bindings, so a changed id is not pushed to bound views.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
        notifyChange();
    }

    @Bindable
    public long getInvoiceDateInMillis() {
        return invoiceDateInMillis;
    }

    public void setInvoiceDateInMillis(long invoiceDateInMillis) {
        this.invoiceDateInMillis = invoiceDateInMillis;
        notifyChange();
    }

    @Bindable
    public long getDueDateInMillis() {
        return dueDateInMillis;
    }

    public void setDueDateInMillis(long dueDateInMillis) {
        this.dueDateInMillis = dueDateInMillis;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    @Bindable
    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
        notifyChange();
    }

    @Bindable
    public ClientRowModel getClientRowModel() {
        return clientRowModel;
    }

    public void setClientRowModel(ClientRowModel clientRowModel) {
        this.clientRowModel = clientRowModel;
        notifyChange();
    }

    @Bindable
    public ArrayList<ProductRowModel> getArrayListProduct() {
        return arrayListProduct;
    }

    public void setArrayListProduct(ArrayList<ProductRowModel> arrayListProduct) {
        this.arrayListProduct = arrayListProduct;
        notifyChange();
    }

    @Bindable
    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
        notifyChange();
    }

    @Bindable
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
        notifyChange();
    }

    @Bindable
    public double getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(double shippingCharge) {
        this.shippingCharge = shippingCharge;
        notifyChange();
    }

    @Bindable
    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
        notifyChange();
    }

    @Bindable
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        notifyChange();
    }

    @Bindable
    public OrganizationRowModel getOrganizationRowModel() {
        return organizationRowModel;
    }

    public void setOrganizationRowModel(OrganizationRowModel organizationRowModel) {
        this.organizationRowModel = organizationRowModel;
        notifyChange();
    }

    @Bindable
    public String getAcHoder() {
        return AcHoder;
    }

    public void setAcHoder(String acHoder) {
        AcHoder = acHoder;
        notifyChange();
    }

    @Bindable
    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
        notifyChange();
    }

    @Bindable
    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
        notifyChange();
    }

    @Bindable
    public String getCodePrefix() {
        return CodePrefix;
    }

    public void setCodePrefix(String codePrefix) {
        CodePrefix = codePrefix;
        notifyChange();
    }

    @Bindable
    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
        notifyChange();
    }

    @Override
    public boolean equals(Object obj) {
        // Strings are matched ignoring case and doubles by exact equality. id, subTotal,
        // organizationRowModel and the individual products are not checked, so invoices that
        // differ only there compare equal.
        InvoiceRowModel invoiceRowModel = (InvoiceRowModel) obj;

        // compare if invoice number is same or not
        if (!invoiceRowModel.getInvoiceNo().equalsIgnoreCase(getInvoiceNo())) {
            return false;
        }

        // compare if invoice date is same or not
        if (invoiceRowModel.getInvoiceDateInMillis() != getInvoiceDateInMillis()) {
            return false;
        }

        // compare if invoice due date is same or not
        if (invoiceRowModel.getDueDateInMillis() != getDueDateInMillis()) {
            return false;
        }

        // compare if note information is same or not
        if (!invoiceRowModel.getNote().equalsIgnoreCase(getNote())) {
            return false;
        }

        // compare if terms information is same or not
        if (!invoiceRowModel.getTerms().equalsIgnoreCase(getTerms())) {
            return false;
        }

        // compare if client information is same or not; an unset client equals only an unset one
        if (!Objects.equals(invoiceRowModel.getClientRowModel(), getClientRowModel())) {
            return false;
        }

        // compare only the product list count, not the items; an unset list counts as empty
        if (productCount(invoiceRowModel) != productCount(this)) {
            return false;
        }

        // compare if Discount is same or not
        if (invoiceRowModel.getDiscount() != getDiscount()) {
            return false;
        }

        // compare if Shipping charge is same or not
        if (invoiceRowModel.getShippingCharge() != getShippingCharge()) {
            return false;
        }

        // compare if Tax is same or not
        if (invoiceRowModel.getTax() != getTax()) {
            return false;
        }

        // compare if currency label is same or not
        if (!invoiceRowModel.getCurrencySymbol().equalsIgnoreCase(getCurrencySymbol())) {
            return false;
        }

        // compare if currency symbol value is same or not
        if (!invoiceRowModel.getCurrencySymbolValue().equalsIgnoreCase(getCurrencySymbolValue())) {
            return false;
        }

      // compare bank information if same or not
      if (!invoiceRowModel.getAcHoder().equalsIgnoreCase(getAcHoder())) {
        return false;
      }
      if (!invoiceRowModel.getBankName().equalsIgnoreCase(getBankName())) {
        return false;
      }
      if (!invoiceRowModel.getAcNo().equalsIgnoreCase(getAcNo())) {
        return false;
      }
      if (!invoiceRowModel.getCodePrefix().equalsIgnoreCase(getCodePrefix())) {
        return false;
      }
      if (!invoiceRowModel.getBankCode().equalsIgnoreCase(getBankCode())) {
        return false;
      }

      if (invoiceRowModel.isCheckbox() != isCheckbox()) {
        return false;
      }

        return true;
    }

    private static int productCount(InvoiceRowModel invoiceRowModel) {
        return invoiceRowModel.getArrayListProduct() == null ? 0 : invoiceRowModel.getArrayListProduct().size();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two, such as
     * Checkbox and BankCode, would shift and misread every later value.
     */
    protected InvoiceRowModel(Parcel in) {
        id = in.readString();
        invoiceNo = in.readString();
        invoiceDateInMillis = in.readLong();
        dueDateInMillis = in.readLong();
        note = in.readString();
        terms = in.readString();
        // readParcelable needs the nested type's class loader to find its CREATOR.
        clientRowModel = in.readParcelable(ClientRowModel.class.getClassLoader());
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        arrayListProduct = in.createTypedArrayList(ProductRowModel.CREATOR);
        subTotal = in.readDouble();
        discount = in.readDouble();
        shippingCharge = in.readDouble();
        tax = in.readDouble();
        currencySymbol = in.readString();
        currencySymbolValue = in.readString();
        organizationRowModel = in.readParcelable(OrganizationRowModel.class.getClassLoader());
        AcHoder = in.readString();
        BankName = in.readString();
        AcNo = in.readString();
        CodePrefix = in.readString();
      // Written as byte 1 or 0, so any non-zero byte reads back as true.
      Checkbox = in.readByte() != 0;
      BankCode = in.readString();
    }

    /**
     * Copies references, so the client and organization objects are shared with the source and a
     * change to either shows through both invoices.
     */
    public InvoiceRowModel(InvoiceRowModel sourceRowModel) {
        this.id = sourceRowModel.id;
        this.invoiceNo = sourceRowModel.invoiceNo;
        this.invoiceDateInMillis = sourceRowModel.invoiceDateInMillis;
        this.dueDateInMillis = sourceRowModel.dueDateInMillis;
        this.note = sourceRowModel.note;
        this.terms = sourceRowModel.terms;
        this.clientRowModel = sourceRowModel.clientRowModel;
        this.subTotal = sourceRowModel.subTotal;
        this.discount = sourceRowModel.discount;
        this.shippingCharge = sourceRowModel.shippingCharge;
        this.tax = sourceRowModel.tax;
        this.currencySymbol = sourceRowModel.currencySymbol;
        this.currencySymbolValue = sourceRowModel.currencySymbolValue;
        this.organizationRowModel = sourceRowModel.organizationRowModel;
        this.AcHoder = sourceRowModel.AcHoder;
        this.BankName = sourceRowModel.BankName;
        this.AcNo = sourceRowModel.AcNo;
        this.CodePrefix = sourceRowModel.CodePrefix;
        this.BankCode = sourceRowModel.BankCode;
        this.Checkbox = sourceRowModel.Checkbox;
    }

    /**
     * Parcelable lookup point: readParcelable and typed-list reads call createFromParcel, which
     * delegates to the Parcel constructor.
     */
    public static final Creator<InvoiceRowModel> CREATOR = new Creator<InvoiceRowModel>() {
        @Override
        public InvoiceRowModel createFromParcel(Parcel in) {
            return new InvoiceRowModel(in);
        }

        @Override
        public InvoiceRowModel[] newArray(int size) {
            return new InvoiceRowModel[size];
        }
    };

    /**
     * To compare both list of product even one of argument is null then it will still be safe and
     * return false.
     *
     * @param list1 list of product, compared item by item at the same index
     * @param list2 list of product, compared item by item at the same index
     * @return true if all values are equal other wise false
     */
    public boolean compareArrays(ArrayList<ProductRowModel> list1, ArrayList<ProductRowModel> list2) {
        // Two null lists also return false, so a pair of unset lists never counts as matching.
        if (list1 == null || list2 == null) {
            return false;
        }

        if (list1.size() != list2.size()) {
            return false;
        }

        // Checks position by position with ProductRowModel.equals, so the same products in a
        // different order do not match.
        for (int i = 0; i < list2.size(); i++) {
            ProductRowModel productModel = list2.get(i);

            if (!productModel.equals(list1.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Get Formatted invoice date based on date format
     *
     * @return Date in string
     */
    public String getInvoiceDate() {
        // Reads the date format preference on each call, so a changed preference appears the next
        // time a binding re-reads this value.
        return AppConstants.getFormattedDate(invoiceDateInMillis,
                AppPref.getDateFormat(MyApp.getInstance().getApplicationContext()));
    }

    /**
     * Get Formatted due date based on date format
     *
     * @return Date in string
     */
    public String getDueDate() {
        // Uses the same format preference as getInvoiceDate, applied to the due date.
        return AppConstants.getFormattedDate(dueDateInMillis,
                AppPref.getDateFormat(MyApp.getInstance().getApplicationContext()));
    }

    /**
     * To check list is empty or not
     */
    public boolean isListData() {
        // False for both a null list and an empty one.
        return getArrayListProduct() != null && getArrayListProduct().size() > 0;
    }

    /**
     * Get Sub total label
     */
    public String getSubTotalLabel() {
        // Formats the raw subtotal only, before discount, shipping or tax.
        return AppConstants.getFormattedPrice(getSubTotal());
    }

    /**
     * Get Total which has no tax of invoice
     */
    public double getTotalWithoutTax() {
        // Discount is a percentage of the subtotal, and shipping is added after it: subtotal 200,
        // discount 10 and shipping 15 give 200 - 20 + 15 = 195.
        double total = getSubTotal();
        double discount = getDiscount() * total / 100;
        return total - discount + getShippingCharge();
    }

    /**
     * Get Total of invoice
     */
    public double getTotal() {
        // Tax is a percentage of the discounted total including shipping: continuing from 195 with
        // tax 5 adds 9.75, for 204.75. Nothing is rounded here.
        double totalWithoutTax = getTotalWithoutTax();
        double tax = getTax() * totalWithoutTax / 100;
        return totalWithoutTax + tax;
    }

    /**
     * Get Total label of invoice
     */
    public String getTotalLabel() {
        // Formats getTotal, so discount, shipping and tax are all included.
        return AppConstants.getFormattedPrice(getTotal());
    }

    /**
     * Get Total label of invoice with currency symbol
     */
    public String getTotalLabelWithCurrency() {
        // The prefix is the padded value from getCurrencySymbolValue, not the raw field.
        return getCurrencySymbolValue() + AppConstants.getFormattedPrice(getTotal());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout read by the Parcel constructor; a new field must go
        // in at the same position in both.
        dest.writeString(id);
        dest.writeString(invoiceNo);
        dest.writeLong(invoiceDateInMillis);
        dest.writeLong(dueDateInMillis);
        dest.writeString(note);
        dest.writeString(terms);
        dest.writeParcelable(clientRowModel, flags);
        dest.writeTypedList(arrayListProduct);
        dest.writeDouble(subTotal);
        dest.writeDouble(discount);
        dest.writeDouble(shippingCharge);
        dest.writeDouble(tax);
        dest.writeString(currencySymbol);
        dest.writeString(currencySymbolValue);
        dest.writeParcelable(organizationRowModel, flags);
        dest.writeString(AcHoder);
        dest.writeString(BankName);
        dest.writeString(AcNo);
        dest.writeString(CodePrefix);
      dest.writeByte((byte) (Checkbox ? 1 : 0));
      dest.writeString(BankCode);
    }
}
