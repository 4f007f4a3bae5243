/*
 * Stores the app's settings as key-value pairs in one private SharedPreferences file, with a
 * static getter and setter per key. Every setter opens an editor, writes one value and calls
 * commit, which writes to disk before returning; its success result is ignored. Getters fall back
 * to a default when a key was never written: most flags read false, while debug logging, first
 * launch and invoice prefix read true, and the date format and prefix text have their own
 * defaults. Organization details are kept as one Gson JSON string.
 */
package com.ralvilia.invoice.generator.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralvilia.invoice.generator.MyApp;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

public class AppPref {
    /**
     * Name of the preferences file; every method here reads and writes this same file, so the keys
     * below must stay distinct from each other.
     */
    static final String MyPref = "userPref";


    /**
     * These are the key strings as stored on disk; renaming one leaves values saved under the old
     * key unread, and the getter then returns its default.
     */
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    static final String ORGANIZATION_DETAILS = "ORGANIZATION_DETAILS";
    static final String DATE_FORMAT = "DATE_FORMAT";
    static final String IS_INVOICE_PREFIX = "IS_INVOICE_PREFIX";
    static final String INVOICE_PREFIX_TEXT = "INVOICE_PREFIX_TEXT";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";



    public static boolean IsRateUSAction(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads false until setIsRateUSAction has stored a value.
        return prefs.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUSAction(Context context, boolean isRateUSAction) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateUSAction);
        // commit blocks the calling thread until the file is written; the same holds for each
        // setter below.
        editor.commit();
    }


    public static boolean IsRateUS(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_RATEUS, false);
    }

    public static void setIsRateus(Context context, boolean isRateUs) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATEUS, isRateUs);
        editor.commit();
    }

    /**
     * Unlike the other methods, these two take no Context and use the application context from
     * MyApp, so they can be called where no Context is at hand.
     */
    public static boolean getIsAdfree() {
        SharedPreferences prefs = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean isaddfree) {
        SharedPreferences.Editor editor = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ADFREE, isaddfree);
        editor.commit();
    }

    public static void setEnableDebugLog(Context context, boolean isEnable) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, isEnable);
        editor.commit();
    }

    public static boolean isEnableDebugLog(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, so custom debug logging counts as on until setEnableDebugLog stores
        // false; the toast flag below defaults to false instead.
        return prefs.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
    }

    public static void setEnableDebugToast(Context context, boolean isEnable) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, isEnable);
        editor.commit();
    }

    public static boolean isEnableDebugToast(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
    }


    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.commit();
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads true until setFirstLaunch stores false, so a fresh install or cleared app data
        // counts as a first launch.
        return prefs.getBoolean(IS_FIRST_LAUNCH, true);
    }

    public static void setOrganizationDetails(Context context, OrganizationRowModel organizationRowModel) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Gson turns the whole model into one JSON string; a null model is stored as the text
        // null.
        editor.putString(ORGANIZATION_DETAILS, new Gson().toJson(organizationRowModel));
        editor.commit();
    }

    public static OrganizationRowModel getOrganizationDetails(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String data = prefs.getString(ORGANIZATION_DETAILS, null);
        // With nothing stored, data is null and Gson returns null, so callers must handle a
        // missing organization; a stored null text also yields null.
        return new Gson().fromJson(data, OrganizationRowModel.class);
    }

    public static void setDateFormat(Context context, String dateFormat) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // A null value makes the editor remove the key, so getDateFormat then returns its default
        // pattern again.
        editor.putString(DATE_FORMAT, dateFormat);
        editor.commit();
    }

    public static String getDateFormat(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // This pattern is returned whenever no format has been stored or the key was removed.
        return prefs.getString(DATE_FORMAT, "dd/MM/yyyy");
    }


    public static void setInvoicePrefix(Context context, boolean isInvoicePrefix) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_INVOICE_PREFIX, isInvoicePrefix);
        editor.commit();
    }

    public static boolean isInvoicePrefix(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads true until setInvoicePrefix stores false.
        return prefs.getBoolean(IS_INVOICE_PREFIX, true);
    }

    public static void setInvoicePrefixText(Context context, String invoicePrefix) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // As with the date format, passing null removes the key and the getter returns "#INV"
        // again.
        editor.putString(INVOICE_PREFIX_TEXT, invoicePrefix);
        editor.commit();
    }

    public static String getInvoicePrefixText(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getString(INVOICE_PREFIX_TEXT, "#INV");
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_TERMS_ACCEPT, false);
    }

    /**
     * This writes IS_TERMS_ACCEPT, which reads as false until it is set.
     */
    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }
}
