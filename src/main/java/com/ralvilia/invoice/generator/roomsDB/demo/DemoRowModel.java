/*
 * Carries a demoList row between Room, bindings and other screens. Room builds it through the
 * no-argument constructor and setters, while the Parcel constructor and writeToParcel move it
 * between components with fields in the same order.
 */
package com.ralvilia.invoice.generator.roomsDB.demo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the demo table: an id and a note. The bindings rebind it only on a whole-model
 * change, so the setters notify nothing.
 */
@Entity(tableName = "demoList")
public class DemoRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id;
    private String note;

    /**
     * Every new row starts with the same default id, so each needs its own id before insert, or a
     * second insert aborts on the duplicate key.
     */
    public DemoRowModel() {
        id = "";
        note = "";
    }

    protected DemoRowModel(Parcel in) {
        id = in.readString();
        note = in.readString();
    }

    public static final Creator<DemoRowModel> CREATOR = new Creator<DemoRowModel>() {
        @Override
        public DemoRowModel createFromParcel(Parcel in) {
            return new DemoRowModel(in);
        }

        @Override
        public DemoRowModel[] newArray(int size) {
            return new DemoRowModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(note);
    }
}
