/*
 * Backs a template list screen through data binding, holding the rows and the icon, title and
 * detail text shown when there are none. Only setArrayList notifies observers, so the empty-state
 * values are picked up when the list is next set.
 */
package com.ralvilia.invoice.generator.models.template;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvilia.invoice.generator.roomsDB.template.TemplateRowModel;

import java.util.ArrayList;

public class TemplateListModel extends BaseObservable {
    private ArrayList<TemplateRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<TemplateRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TemplateRowModel> arrayList) {
        this.arrayList = arrayList;
        // Triggers a full rebind, which also re-reads the non-notifying empty-state fields.
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * Returns true only for a non-null list with at least one row; null and empty both give false.
     */
    public boolean isListData(){
        return getArrayList() != null && getArrayList().size() > 0;
    }

}
