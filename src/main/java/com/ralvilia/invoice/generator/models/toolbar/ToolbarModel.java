/*
 * Carries the toolbar state a screen binds to: title, which buttons and menus show, and an
 * optional edit field with its hint and text. Every setter stores its value and calls
 * notifyChange, which marks all properties changed, so a bound layout re-reads every getter after
 * any single update. Defaults come from field initialisers: the back button starts on and every
 * other flag starts off, with strings null until set.
 */
package com.ralvilia.invoice.generator.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ToolbarModel extends BaseObservable{
private boolean isPdf;
    /**
     * Starts true, so a screen shows the back control unless it explicitly calls setBack(false).
     */
    private boolean isBack = true;
    private boolean isHome;
    private String title;
    private boolean isProgressMenu;
    private boolean isAdd;
    private boolean isDelete;
    private boolean isOtherMenu;
    /**
     * Switches on the toolbar edit field whose hint and current text are held in the next two
     * fields.
     */
    private boolean isOtherEt;
    private String otherEtHint;
    private String otherEtText;
    private boolean isSearchMenu;
    private boolean isSpinnerMenu;
    /**
     * Lacks the is prefix used by the other flags, so its getter is isFeedback and its setter
     * setFeedback.
     */
    private boolean feedback;
    private boolean isOrganizeDetailAdd;
    private boolean isClientDataSave;

    public boolean isClientDataSave() {
        return isClientDataSave;
    }

    public void setClientDataSave(boolean clientDataSave) {
        isClientDataSave = clientDataSave;
        notifyChange();
    }

    public boolean isOrganizeDetailAdd() {
        return isOrganizeDetailAdd;
    }

    public void setOrganizeDetailAdd(boolean organizeDetailAdd) {
        isOrganizeDetailAdd = organizeDetailAdd;
        notifyChange();
    }



    @Bindable
    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
        notifyChange();
    }

    @Bindable
    public boolean isPdf() {
        return isPdf;
    }

    public void setPdf(boolean pdf) {
        isPdf = pdf;
        notifyChange();
    }
/**
 * Notifies on set like the rest, so clearing the default true value hides the back control at
 * once.
 */
@Bindable
    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
        notifyChange();
    }
    @Bindable
    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    /**
     * Flag for a progress item in the menu; toggling it rebinds the whole toolbar, not only that
     * item.
     */
    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        isProgressMenu = progressMenu;
        notifyChange();
    }

    @Bindable
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyChange();
    }

    @Bindable
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyChange();
    }

    @Bindable
    public boolean isOtherMenu() {
        return isOtherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        isOtherMenu = otherMenu;
        notifyChange();
    }

    @Bindable
    public boolean isOtherEt() {
        return isOtherEt;
    }

    public void setOtherEt(boolean otherEt) {
        isOtherEt = otherEt;
        notifyChange();
    }

    /**
     * Null until set; a screen that turns on isOtherEt should set the hint too, or a null value is
     * bound.
     */
    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    public void setOtherEtHint(String otherEtHint) {
        this.otherEtHint = otherEtHint;
        notifyChange();
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    /**
     * Storing text here and notifying rewrites the bound edit field, so calling it from that
     * field's own text listener would push the same text back.
     */
    public void setOtherEtText(String otherEtText) {
        this.otherEtText = otherEtText;
        notifyChange();
    }

    @Bindable
    public boolean isSearchMenu() {
        return isSearchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        isSearchMenu = searchMenu;
        notifyChange();
    }

    /**
     * The last of the menu flags; all of them default to false.
     */
    @Bindable
    public boolean isSpinnerMenu() {
        return isSpinnerMenu;
    }

    public void setSpinnerMenu(boolean spinnerMenu) {
        isSpinnerMenu = spinnerMenu;
        notifyChange();
    }


}
