/*
 * Holds one invoice line's id, owning invoice id, name, unit cost and quantity, and serves as a
 * Room entity, a data-binding observable and a Parcelable. The total and both labels are computed
 * on every read from quantity and unit cost, so they never hold a stale value. That is why the
 * cost and quantity setters call notifyChange, which refreshes every binding, while the name
 * setter refreshes only its own. The copy constructor and equals let a screen compare an edited
 * line with its snapshot.
 */
package com.ralvilia.invoice.generator.roomsDB.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ralvilia.invoice.generator.utils.AppConstants;

/**
 * One product line of an invoice, stored in productList and grouped by invoiceId. Setting the
 * name notifies its own property (29); the other setters notify the whole model, which also
 * refreshes the computed labels.
 */
@Entity(tableName = "productList")
public class ProductRowModel extends BaseObservable implements Parcelable {

    /**
     * The no-argument constructor leaves this empty, so it needs a real value, such as one from
     * AppConstants.getUniqueId, before rows are inserted. Two unsaved rows would otherwise share
     * the same primary key.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String invoiceId;
    private String name;
    private double unitCost;
    private double quantity;

    public ProductRowModel() {
        id = "";
        invoiceId = "";
        name = "";
        unitCost = 0;
        // Quantity starts at 1, so a new line's total follows its unit cost straight away. With
        // unitCost still 0, the total starts at 0.
        quantity = 1;
    }

    /**
     * Copy constructor, used as the unsaved-changes snapshot.
     */
    public ProductRowModel(ProductRowModel sourceRowModel) {
        this.id = sourceRowModel.id;
        this.invoiceId = sourceRowModel.invoiceId;
        this.name = sourceRowModel.name;
        this.unitCost = sourceRowModel.unitCost;
        this.quantity = sourceRowModel.quantity;
    }

    /**
     * Reads back in exactly the order writeToParcel writes. Swapping the two doubles would
     * silently exchange cost and quantity.
     */
    protected ProductRowModel(Parcel in) {
        id = in.readString();
        invoiceId = in.readString();
        name = in.readString();
        unitCost = in.readDouble();
        quantity = in.readDouble();
    }

    public static final Creator<ProductRowModel> CREATOR = new Creator<ProductRowModel>() {
        @Override
        public ProductRowModel createFromParcel(Parcel in) {
            return new ProductRowModel(in);
        }

        @Override
        public ProductRowModel[] newArray(int size) {
            return new ProductRowModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Refreshes only bindings on the name, so the total and the labels are not recomputed by a
        // name change, which cannot affect them.
        notifyPropertyChanged(29);
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
        // notifyChange refreshes every bound property. The total and both labels need it because
        // they derive from this value.
        notifyChange();
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
        notifyChange();
    }

    /**
     * Line total: quantity times unit cost.
     */
    public double getTotal() {
        // No rounding here; only the labels round. For example, quantity 2.5 and unit cost 4 give
        // 10.0.
        return getQuantity() * getUnitCost();
    }

    /**
     * For example "2 x 10.50".
     */
    public String getMultiplicationLabel() {
        // Each side is rounded on its own. Quantity 0.333 and cost 3 read "0.33 x 3.00", while
        // getTotalLabel formats 0.999 as "1.00".
        return AppConstants.getFormattedPrice(getQuantity()) + " x " + AppConstants.getFormattedPrice(getUnitCost());
    }

    public String getTotalLabel() {
        return AppConstants.getFormattedPrice(getTotal());
    }

    /**
     * Name is compared ignoring case, cost and quantity exactly; ids are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ProductRowModel)) {
            return false;
        }
        ProductRowModel productRowModel = (ProductRowModel) obj;
        if (!equalsText(productRowModel.getName(), getName())) {
            return false;
        }
        // Stored doubles are compared exactly, so values reached by different arithmetic, such as
        // 0.1 + 0.2 against 0.3, count as different.
        if (productRowModel.getUnitCost() != getUnitCost()) {
            return false;
        }
        return productRowModel.getQuantity() == getQuantity();
    }

    private static boolean equalsText(String a, String b) {
        // Two null names are equal. A null against a text is not equal from either side, since
        // equalsIgnoreCase returns false for a null argument.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as ProductRowModel(Parcel).
        dest.writeString(id);
        dest.writeString(invoiceId);
        dest.writeString(name);
        dest.writeDouble(unitCost);
        dest.writeDouble(quantity);
    }
}
