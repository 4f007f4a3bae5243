/*
 * Wraps a non-cancelable Dialog that shows the dialog_progress layout and a message TextView. A
 * flag records whether it is showing, so repeated show calls open it only once.
 */
package com.ralvilia.invoice.generator.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralvilia.invoice.generator.R;

public class ProgressDialog {
    private Dialog progressDialog = null;
    /**
     * The dismiss listener set in the constructor clears this flag, keeping it in step however the
     * dialog closes.
     */
    boolean isShowing = false;
    Context context;
    TextView textView;

    public ProgressDialog(Context context) {
        this.progressDialog = new Dialog(context);
        this.context = context;
        this.progressDialog.setContentView(R.layout.dialog_progress);
        textView = this.progressDialog.findViewById(R.id.message);
        this.progressDialog.setCancelable(false);
        // A dialog closed by back or an outside tap clears the flag too, so show() works again.
        this.progressDialog.setOnDismissListener(dialog -> isShowing = false);
    }

    /**
     * This does nothing while the flag is set, so nested callers cannot stack two show calls.
     */
    public void show() {
        if (this.progressDialog != null && !isShowing) {
            this.progressDialog.show();
            isShowing = true;
        }
    }

    /**
     * This checks the Dialog's own state rather than the flag, so calling it on an already closed
     * dialog does nothing.
     */
    public void dismiss() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            isShowing = false;
        }
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setCancelable(boolean value) {
        progressDialog.setCancelable(value);
    }
}
