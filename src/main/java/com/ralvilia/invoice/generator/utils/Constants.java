/*
 * Holds app-wide constant values, such as category strings, database and feedback details, shared
 * date formatters, list view types, activity request codes and drawer item ids. It also provides a
 * helper that asks the media scanner to index a file.
 */
package com.ralvilia.invoice.generator.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {

    public static final String PATH_RESOURCE = "android.resource://";

    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";

    public static final String APP_DB_NAME = "basedemo1.db";
    public static final String APP_EMAIL_ID = "feedback@invoice-app.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Free Invoice Generator - Estimates, Receipts";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.ralvilia.invoice.generator";


    public static final String RATTING_BAR_TITLE = "How was your experience with us?";

    /**
     * SimpleDateFormat keeps mutable parse state, so each of these shared instances should be used
     * from one thread at a time.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Puts the year first with zero-padded fields, so sorting the stored strings also sorts the
     * dates.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");

    /**
     * These values let a list adapter tell header, ordinary row and bottom item views apart.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;

    /**
     * These request codes are distinct, from 1001 to 1006, so a result handler can tell which
     * started screen returned.
     */
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_INVOICE_ADD_EDIT_CLIENT = 1004;
    public static final int REQUEST_CODE_INVOICE_ADD_EDIT_PRODUCT = 1005;
    public static final int REQUEST_CODE_INVOICE_ADD_EDIT_ORGANIZATION = 1006;

    /**
     * Drawer item ids run from 1 to 11 with no repeats, so each id picks exactly one entry.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;

    public static final int DRAWER_ITEM_ABOUT =5 ;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_NEW_INVOICE = 9;
    public static final int DRAWER_ITEM_INVOICES = 10;
    public static final int DRAWER_ITEM_PDF = 11;


    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;


    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file's Uri so the media scanner indexes
     * the file. A null file does nothing, and exceptions are printed rather than rethrown.
     */
    public static void refreshFiles(Context context, File filename) {
        try {
            if (filename != null) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(filename));
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
