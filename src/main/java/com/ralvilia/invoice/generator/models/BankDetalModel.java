/*
 * Holds bank details (holder, bank name, account number, bank code, code prefix) as a data-binding
 * observable that can also be serialized. Each setter stores the value and then calls
 * notifyChange, so any bound view re-reads every getter, not only the changed one.
 */
package com.ralvilia.invoice.generator.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class BankDetalModel extends BaseObservable implements Serializable {
private String BankCode;
private String AcHoder;
private String BankName;
private String AcNo;
private String CodePrefix;

    @Bindable
    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
        // notifyChange reports that all properties changed, so setting one field refreshes every
        // @Bindable getter here.
        notifyChange();
    }

    @Bindable
    public String getAcHoder() {
        return AcHoder;
    }

    public void setAcHoder(String acHoder) {
        AcHoder = acHoder;
        notifyChange();
    }

    @Bindable
    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
        notifyChange();
    }

    @Bindable
    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
        notifyChange();
    }

    @Bindable
    public String getCodePrefix() {
        return CodePrefix;
    }

    public void setCodePrefix(String codePrefix) {
        CodePrefix = codePrefix;
        notifyChange();
    }

}
