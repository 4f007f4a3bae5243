/*
 * Static helpers that screens call directly, holding no state of their own beyond what the rate
 * dialogs write through AppPref. The formatting helpers turn numbers and times into display text,
 * and isNotEmpty and requestFocusAndError flag a bad input field. showTwoButtonDialog builds a
 * custom confirm dialog and reports the chosen button. The rate, feedback and share actions all
 * end in startOrTell, so a device without a matching app shows a short message instead of throwing
 * ActivityNotFoundException.
 */
package com.ralvilia.invoice.generator.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.databinding.AlertDialogTwoButtonBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers: number and date formatting, ids, required-field checks, the two-button dialog,
 * the rate dialogs and the feedback and share intents.
 */
public class AppConstants {

    /**
     * Two decimals with a dot and no grouping, whatever the device locale: the edit screens parse
     * this text back with Double.valueOf. For example, 1234.5 gives "1234.50" and 0.125 gives
     * "0.13".
     */
    public static String getFormattedPrice(double price) {
        // Locale.US fixes the decimal separator. In a locale such as German the default would give
        // "1234,50", which Double.valueOf rejects.
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * Formats a time in millis with a SimpleDateFormat pattern (the date format chosen in the
     * settings), in the device's locale and time zone.
     */
    public static String getFormattedDate(long dateInMillis, String format) {
        // A new SimpleDateFormat is built on each call, since that class is not thread-safe and
        // the pattern can differ between calls. A malformed pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(dateInMillis));
    }

    /**
     * A random id for a new row. Every call gives a new value, so rows created in one loop do not
     * collide.
     */
    public static String getUniqueId() {
        // A random (version 4) UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    /**
     * "Version " and the app's version name, or an empty text if the package cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            // Flags 0 ask for the basic package info only, which already carries versionName.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return context.getString(R.string.common_version, versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * "android.resource://<package>/". Appending a resource id gives a uri of that resource.
     */
    public static String getPackageResourcePath(Context context) {
        // The trailing slash lets a caller append a numeric id directly, giving the form
        // CustomBindingAdapter.setImageUrl loads by id.
        return Constants.PATH_RESOURCE + context.getPackageName() + "/";
    }

    /**
     * True when the field holds text other than spaces. Otherwise the field gets the focus and
     * shows msg as its error, and the result is false.
     */
    public static boolean isNotEmpty(Context context, EditText editText, String msg) {
        // trim makes a field holding only spaces count as empty; the field's text itself is left
        // unchanged.
        if (editText.getText().toString().trim().isEmpty()) {
            requestFocusAndError(context, editText, msg);
            return false;
        }
        return true;
    }

    /**
     * Moves the focus to the field and shows msg as its error.
     */
    public static void requestFocusAndError(Context context, EditText editText, String msg) {
        // Focus comes first because setError shows its popup only while the field has focus;
        // otherwise only the error icon would appear.
        editText.requestFocus();
        editText.setError(msg);
    }

    /**
     * Shows the alert_dialog_two_button dialog. msg may hold simple HTML (&lt;br /&gt;, &lt;b&gt;).
     * Each button closes the dialog and then calls onOk or onCancel. Closing it any other way
     * (back, or a touch outside when allowed) calls neither.
     */
    public static void showTwoButtonDialog(Context context, String title, String msg, boolean isCancelable,
                                           boolean isCanceledOnTouchOutside, String okText, String cancelText,
                                           final TwoButtonDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // itself.
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own background shape the dialog
            // instead of the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        binding.txtTitle.setText(title);
        binding.txtMessage.setText(fromHtml(msg));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so a listener that opens another
                // dialog or finishes the activity acts after this one is gone.
                dialog.dismiss();
                // With a null listener, both buttons only close the dialog.
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * The rate prompt MainActivity shows on its first back press (it records IsRateUS itself, so
     * this always shows: that back press must answer). "Rate now" opens the Play Store page and
     * records the rate action; "Never" records both never-show and the action, so neither rate
     * dialog comes back on its own; "Later" only closes it.
     */
    public static void showDialog(final Context context) {
        new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                .setTitle(Constants.RATTING_BAR_TITLE)
                .setMessage(R.string.common_rate_message)
                .setPositiveButton(R.string.common_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before the store opens, so it is recorded even when
                        // no app can open the link and startOrTell only shows a message.
                        AppPref.setIsRateUSAction(context, true);
                        openPlayStore(context);
                    }
                })
                .setNeutralButton(R.string.common_later, null)
                .setNegativeButton(R.string.common_never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPref.setNeverShowRatting(context, true);
                        AppPref.setIsRateUSAction(context, true);
                    }
                })
                .show();
    }

    /**
     * The "Rate us" dialog from the menus, and from MainActivity's back press after the user saved
     * something while the rate action is still open. It always shows. "Rate now" opens the Play
     * Store page and records the rate action; "Later" only closes it.
     */
    public static void showDialogAction(final Context context) {
        new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                .setTitle(R.string.drawerTitleRatting)
                .setMessage(R.string.common_rate_message)
                .setPositiveButton(R.string.common_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // As in showDialog, the flag is recorded before opening, so a failed
                        // launch still counts as the rate action.
                        AppPref.setIsRateUSAction(context, true);
                        openPlayStore(context);
                    }
                })
                .setNegativeButton(R.string.common_later, null)
                .show();
    }

    /**
     * Opens a mail app addressed to Constants.APP_EMAIL_ID with Constants.APP_EMAIL_SUBJECT.
     */
    public static void emailUs(Context context) {
        // ACTION_SENDTO with a mailto uri limits the choice to apps that handle email. EXTRA_EMAIL
        // repeats the address for apps that read the recipient from the extra rather than from the
        // uri.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.APP_EMAIL_ID});
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        startOrTell(context, Intent.createChooser(intent, context.getString(R.string.common_send_feedback)));
    }

    /**
     * Shares a short text with the app's Play Store link.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text/plain type lets any app that accepts plain text appear in the chooser. The link
        // sits on its own line after the share text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.common_share_text) + "\n" + Constants.APP_PLAY_STORE_URL);
        startOrTell(context, Intent.createChooser(intent, context.getString(R.string.common_share_via)));
    }

    private static void openPlayStore(Context context) {
        startOrTell(context, new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.APP_PLAY_STORE_URL)));
    }

    /**
     * Starts the intent, or shows a short message when no app on the device can handle it.
     */
    private static void startOrTell(Context context, Intent intent) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // still reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.common_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("deprecation")
    private static Spanned fromHtml(String html) {
        // On API 24 and above, legacy mode keeps block spacing the same as the one-argument call
        // below, so the message looks alike on all versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
