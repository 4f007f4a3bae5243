/*
 * Holds a spinner entry as a mutable label and value pair; label and value change without
 * notifying anyone, so only the selection flag is pushed to bound views.
 */
package com.ralvilia.invoice.generator.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One spinner entry: the label shown and the value stored, plus whether it is the selected entry.
 * setSelected notifies the "selected" property (40), which the open spinner row observes to
 * repaint its background.
 */
public class SpinnerRowModel extends BaseObservable {
    private String label;
    private String value;
    private boolean isSelected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // The flag is assigned first so a listener reacting to the notification already sees the
        // new value.
        notifyPropertyChanged(40);
    }
}
