/*
 * Reuses the client model as a whole: every constructor hands off to ClientRowModel, the creator
 * rebuilds organizations from a parcel through the protected constructor, and equals only adds a
 * type check in front of the inherited comparison.
 */
package com.ralvilia.invoice.generator.roomsDB.invoice;

import android.os.Parcel;

/**
 * The organization that issues invoices. It holds the same ten texts as a client, with the same
 * property ids. Saved as Gson JSON in AppPref (field names are the JSON keys) and stored with each
 * invoice in invoiceList columns prefixed "organization_".
 */
public class OrganizationRowModel extends ClientRowModel {

    public OrganizationRowModel() {
        super();
    }

    /**
     * Copy constructor, used as the unsaved-changes snapshot.
     */
    public OrganizationRowModel(OrganizationRowModel sourceRowModel) {
        super(sourceRowModel);
    }

    protected OrganizationRowModel(Parcel in) {
        super(in);
    }

    /**
     * Declared here so that createFromParcel returns the subclass. It reads through the inherited
     * constructor, so the parcel layout is the client's.
     */
    public static final Creator<OrganizationRowModel> CREATOR = new Creator<OrganizationRowModel>() {
        @Override
        public OrganizationRowModel createFromParcel(Parcel in) {
            return new OrganizationRowModel(in);
        }

        @Override
        public OrganizationRowModel[] newArray(int size) {
            return new OrganizationRowModel[size];
        }
    };

    /**
     * Equal to another organization whose texts match ignoring case.
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof check stops a plain ClientRowModel with the same texts from counting as
        // equal to an organization.
        return obj instanceof OrganizationRowModel && super.equals(obj);
    }
}
