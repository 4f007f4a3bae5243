/*
 * Callback for a two-button dialog, with one method per button.
 */
package com.ralvilia.invoice.generator.utils;

public interface TwoButtonDialogListener {

    void onOk();

    void onCancel();

}
