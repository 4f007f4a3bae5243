/*
 * Holds the demo rows, plus the icon and texts to show when there are none, for views that bind to
 * it. Views observe it as a whole object. isListData is the switch between the list and the
 * no-data views, and it is true only for a non-null, non-empty list.
 */
package com.ralvilia.invoice.generator.models.demo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;

import java.util.ArrayList;

/**
 * Observable holder for the demo rows plus the no-data icon and texts. Only setArrayList
 * notifies bound views.
 */
public class DemoListModel extends BaseObservable {
    private ArrayList<DemoRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<DemoRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DemoRowModel> arrayList) {
        // Stores the caller's list by reference. Adding or removing rows later does not notify, so
        // call this setter again after a change.
        this.arrayList = arrayList;
        // notifyChange reports every property as changed, so bindings reread the no-data fields
        // and isListData too, not just the list.
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        // Does not notify. Set the no-data values before setArrayList, or bindings will not see
        // them until the next notifyChange().
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        // Like setNoDataIcon, this sends no notification.
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        // Sends no notification either; a bound view shows the new detail only after the next
        // notifyChange.
        this.noDataDetail = noDataDetail;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean isListData(){
        // Example: a list of three rows gives true and an empty list gives false; the list is read
        // through the getter twice.
        return getArrayList() != null && getArrayList().size() > 0;
    }

}
