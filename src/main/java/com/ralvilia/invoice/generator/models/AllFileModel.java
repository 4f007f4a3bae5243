/*
 * Describes one saved PDF file (name, date, size text, path and a numeric byte count) and lets it
 * travel between Android components as a Parcel. writeToParcel and the Parcel constructor read and
 * write the same five values in the same order, and CREATOR is the hook the platform uses to
 * rebuild instances from a Parcel.
 */
package com.ralvilia.invoice.generator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AllFileModel implements Parcelable {
    private String pdf_name;
    private String pdf_date;
    private String pdf_size;
    private String pdf_path;
    /**
     * Package-private, unlike the other fields, and kept beside pdf_size so the size exists both
     * as display text and as a number.
     */
    double bytes;

    public AllFileModel( String pdf_name, String pdf_date, String pdf_size, String pdf_path, double bytes) {

        this.pdf_name = pdf_name;
        this.pdf_date = pdf_date;
        this.pdf_size = pdf_size;
        this.pdf_path = pdf_path;
        this.bytes = bytes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (four strings, then a double);
     * reordering either side silently shifts values into the wrong fields.
     */
    protected AllFileModel(Parcel in) {
        pdf_name = in.readString();
        pdf_date = in.readString();
        pdf_size = in.readString();
        pdf_path = in.readString();
        bytes = in.readDouble();
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public double getBytes() {
        return bytes;
    }

    /**
     * Required by Parcelable; the platform calls createFromParcel to unparcel one item and
     * newArray to size typed arrays.
     */
    public static final Creator<AllFileModel> CREATOR = new Creator<AllFileModel>() {
        @Override
        public AllFileModel createFromParcel(Parcel in) {
            return new AllFileModel(in);
        }

        @Override
        public AllFileModel[] newArray(int size) {
            return new AllFileModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdf_name);
        dest.writeString(pdf_date);
        dest.writeString(pdf_size);
        dest.writeString(pdf_path);
        dest.writeDouble(bytes);
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public void setPdf_date(String pdf_date) {
        this.pdf_date = pdf_date;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public void setBytes(double bytes) {
        this.bytes = bytes;
    }
}
