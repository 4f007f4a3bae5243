/*
 * Holds a drawer entry whose name, icon, view type and cons position are fixed at construction;
 * the selection flag is its only mutable state, and setSelected stores it and then notifies bound
 * views so they re-read isSelected.
 */
package com.ralvilia.invoice.generator.models.drawer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One drawer or dashboard entry: its title, icon, view type and the cons position (a
 * Constants.DRAWER_ITEM_* code) that decides what a tap on it opens.
 */
public class DrawerRowModel extends BaseObservable {
    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public int getConsPosition() {
        return consPosition;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // The field is written before the notification so an observer reacting to property id 40
        // reads the new state; 40 is the same id SpinnerRowModel.setSelected notifies.
        notifyPropertyChanged(40);
    }
}
