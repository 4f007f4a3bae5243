/*
 * Holds the ten address and contact texts of an invoice's client and keeps bound views current,
 * since each setter stores its value and then announces only its own property. A copy taken before
 * editing can be compared with the edited object through equals to detect changes; because the
 * comparison ignores case, an edit that changes only letter case counts as no change. Parcel
 * support lets the object move between screens.
 */
package com.ralvilia.invoice.generator.roomsDB.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The client of an invoice. It is not an entity of its own: InvoiceDao_Impl stores it in
 * invoiceList columns prefixed "client_". Each setter notifies its own property id (the
 * InnerBrLookup numbers of DataBinderMapperImpl).
 */
public class ClientRowModel extends BaseObservable implements Parcelable {
    /**
     * Any field can become null after a setter call with null or a Parcel read; getAddressOther
     * and equals both handle null.
     */
    private String companyName;
    private String name;
    private String address;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private String mobileNo;
    private String emailId;

    /**
     * Every text starts as "" so equals and the callers' trim have a receiver.
     */
    public ClientRowModel() {
        companyName = "";
        name = "";
        address = "";
        address2 = "";
        city = "";
        state = "";
        country = "";
        zipCode = "";
        mobileNo = "";
        emailId = "";
    }

    /**
     * Copy constructor, used as the unsaved-changes snapshot.
     */
    public ClientRowModel(ClientRowModel sourceRowModel) {
        // Strings are immutable, so sharing the references still leaves this copy unaffected by
        // later setter calls on the source.
        this.companyName = sourceRowModel.companyName;
        this.name = sourceRowModel.name;
        this.address = sourceRowModel.address;
        this.address2 = sourceRowModel.address2;
        this.city = sourceRowModel.city;
        this.state = sourceRowModel.state;
        this.country = sourceRowModel.country;
        this.zipCode = sourceRowModel.zipCode;
        this.mobileNo = sourceRowModel.mobileNo;
        this.emailId = sourceRowModel.emailId;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected ClientRowModel(Parcel in) {
        // readString returns null for a field written as null, so a null value survives the round
        // trip.
        companyName = in.readString();
        name = in.readString();
        address = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        zipCode = in.readString();
        mobileNo = in.readString();
        emailId = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates the array.
     */
    public static final Creator<ClientRowModel> CREATOR = new Creator<ClientRowModel>() {
        @Override
        public ClientRowModel createFromParcel(Parcel in) {
            return new ClientRowModel(in);
        }

        @Override
        public ClientRowModel[] newArray(int size) {
            return new ClientRowModel[size];
        }
    };

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        // The field is assigned before the notification so observers read the new value; the same
        // order holds in every setter below.
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(22);
    }

    /**
     * City and state joined by ", ", skipping empty parts.
     */
    public String getAddressOther() {
        // Example: city "A" with an empty state gives "A"; an empty city with state "B" gives "B";
        // both set give "A, B"; both empty or null give an empty string, never null.
        StringBuilder builder = new StringBuilder();
        if (city != null && city.length() != 0) {
            builder.append(city);
        }
        if (state != null && state.length() != 0) {
            // The separator is added only when a city was already written, so a lone state gets no
            // leading comma.
            if (builder.length() != 0) {
                builder.append(", ");
            }
            builder.append(state);
        }
        return builder.toString();
    }

    /**
     * Every text is compared ignoring case; a null text equals only null.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ClientRowModel)) {
            return false;
        }
        ClientRowModel rowModel = (ClientRowModel) obj;
        // Fields are compared in declaration order and the first difference returns false; for
        // example "ACME" and "acme" as company names count as equal.
        if (!equalsText(rowModel.getCompanyName(), getCompanyName())) {
            return false;
        }
        if (!equalsText(rowModel.getName(), getName())) {
            return false;
        }
        if (!equalsText(rowModel.getAddress(), getAddress())) {
            return false;
        }
        if (!equalsText(rowModel.getAddress2(), getAddress2())) {
            return false;
        }
        if (!equalsText(rowModel.getCity(), getCity())) {
            return false;
        }
        if (!equalsText(rowModel.getState(), getState())) {
            return false;
        }
        if (!equalsText(rowModel.getCountry(), getCountry())) {
            return false;
        }
        if (!equalsText(rowModel.getZipCode(), getZipCode())) {
            return false;
        }
        if (!equalsText(rowModel.getMobileNo(), getMobileNo())) {
            return false;
        }
        if (!equalsText(rowModel.getEmailId(), getEmailId())) {
            return false;
        }
        return true;
    }

    /**
     * Example: ("a", "A") gives true, (null, null) gives true, (null, "x") gives false, and ("x",
     * null) gives false because equalsIgnoreCase(null) returns false.
     */
    private static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(companyName);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(zipCode);
        dest.writeString(mobileNo);
        dest.writeString(emailId);
    }
}
