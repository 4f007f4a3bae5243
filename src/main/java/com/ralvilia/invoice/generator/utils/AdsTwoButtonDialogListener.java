/*
 * Callback for a two-button dialog; onOk also receives a boolean.
 */
package com.ralvilia.invoice.generator.utils;

public interface AdsTwoButtonDialogListener {

    void onOk(boolean isleave);

    void onCancel();

}
