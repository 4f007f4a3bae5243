/*
 * Keeps one row per real file under the external storage directory, keyed by the file's absolute
 * path in _data, so the table and the disk can be reconciled at any time. insert creates an empty
 * file and its row, and the caller then writes through openFile without the row changing. The
 * rescan at the start of query is what brings _size and date_modified up to date. where and args
 * are always built from the same Uri, so the row-id placeholder and its value line up. onCreate
 * must run first, since it creates the table and registers the scan receiver that every other path
 * relies on.
 */
package com.ralvilia.invoice.generator.pdf;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the device's media provider (authority "media"), which is part of the Android
 * host and which Robolectric does not have. Only what the app calls: insert into
 * external/downloads (PdfPrint.getFileUri), open a row's file (PdfPrint), query external/file and
 * external/file/ID (InvoicePdfList, GeneratedPdfAdapter.getPath), delete a row with its file,
 * and the scanner's answer to ACTION_MEDIA_SCANNER_SCAN_FILE (Constants.refreshFiles). Rows live in an in-memory SQLite table; each row's file is
 * Environment.getExternalStorageDirectory()/relative_path/_display_name, as on a device, and a
 * query first re-reads size and modification time from the files, as the device's scanner would
 * after a write.
 */
public class MediaStoreStandIn extends ContentProvider {

    /**
     * Created in onCreate and shared by every method and by the scan receiver; all row lookups by
     * file go through the _data column.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives a database held only in memory, so each new provider instance starts
        // with an empty table.
        db = SQLiteDatabase.create(null);
        // is_download decides which rows a downloads Uri can see; every row this class writes sets
        // it to 1.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " relative_path TEXT, mime_type TEXT, _data TEXT, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, is_download INTEGER)");
        IntentFilter scans = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Only file: Uris match the filter, so getData().getPath() in onReceive is a filesystem
        // path.
        scans.addDataScheme("file");
        // Every scan broadcast goes to scan whatever its path; scan itself drops rows of missing
        // files and ignores paths outside Download/.
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scan(new File(intent.getData().getPath()));
            }
        }, scans, Context.RECEIVER_EXPORTED);
        return true;
    }

    /**
     * As the device's scanner: a path that no longer exists loses its row; a file under Download/
     * gets a row with its name, relative path, size and dates, or keeps its row with both renewed.
     */
    private void scan(File file) {
        // The absolute path is the row key, so the same file reached through a differently spelled
        // path would get a second row.
        String path = file.getAbsolutePath();
        // A missing file removes its row, which is how a file deleted on disk leaves the table
        // once its path is broadcast.
        if (!file.exists()) {
            db.delete("files", "_data = ?", new String[]{path});
            return;
        }
        // Both strings end in "/" so the prefix test cannot match a sibling folder such as
        // Download2; e.g. root "/sd/" and folder "/sd/Download/InvoiceGenerator/" pass, giving
        // relative_path "Download/InvoiceGenerator/".
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        String folder = file.getParent() + "/";
        // Directories, and files outside Download/, leave the table unchanged even if they already
        // have a row.
        if (!file.isFile() || !folder.startsWith(root + Environment.DIRECTORY_DOWNLOADS + "/")) {
            return;
        }
        ContentValues row = new ContentValues();
        row.put("_size", file.length());
        // lastModified is in milliseconds; dividing by 1000 keeps date_modified in seconds like
        // date_added.
        row.put("date_modified", file.lastModified() / 1000);
        // update returns the number of rows matched; zero means no row yet, so the same values,
        // already holding size and date, are extended into a full row.
        if (db.update("files", row, "_data = ?", new String[]{path}) == 0) {
            row.put("_display_name", file.getName());
            row.put("relative_path", folder.substring(root.length()));
            row.put("_data", path);
            row.put("date_added", System.currentTimeMillis() / 1000);
            row.put("is_download", 1);
            db.insert("files", null, row);
        }
    }

    /** external/downloads or external/file, with or without a row id. */
    private static boolean isDownloads(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Any other shape, including a bare external Uri, throws; insert calls this only for that
        // check.
        if (segments.size() < 2 || !"external".equals(segments.get(0))
                || !(segments.get(1).equals("downloads") || segments.get(1).equals("file"))) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        return segments.get(1).equals("downloads");
    }

    /** The selection narrowed to downloads for a downloads Uri and to the row id in the Uri. */
    private static String where(Uri uri, String selection) {
        // "1" is an always-true SQL condition, so a file Uri sees every row.
        String where = isDownloads(uri) ? "is_download = 1" : "1";
        // A third segment is read as the row id; args puts its value first so it binds here,
        // before any placeholders in the caller's selection.
        if (uri.getPathSegments().size() > 2) {
            where += " AND _id = ?";
        }
        // The caller's selection is parenthesised so an OR inside it cannot widen the Uri's own
        // restrictions.
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    /** The row id of the Uri, if any, followed by the selection's own arguments. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        if (uri.getPathSegments().size() > 2) {
            // parseId reads the last path segment as a number.
            args.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        isDownloads(uri);
        // The copy keeps the caller's other columns, such as mime_type; relative_path and
        // _display_name are read without a null check, so values must hold both.
        ContentValues row = new ContentValues(values);
        String relativePath = values.getAsString("relative_path");
        // Normalised so the stored relative_path ends in "/", the same form scan derives.
        if (!relativePath.endsWith("/")) {
            relativePath += "/";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        dir.mkdirs();
        // A name that is taken gets " (1)", " (2)" ... before its extension, as on a device.
        String name = values.getAsString("_display_name");
        // lastIndexOf splits off only the last extension: "a.b.pdf" becomes base "a.b" and ext
        // ".pdf"; if "report.pdf" is taken the loop tries "report (1).pdf", then "report (2).pdf".
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        try {
            // createNewFile returns false if the name was taken after the loop's check; null then,
            // as on an I/O error, means no row was made.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        row.put("_display_name", file.getName());
        row.put("relative_path", relativePath);
        row.put("_data", file.getAbsolutePath());
        // The file is empty until the caller writes through openFile; the next query's rescan
        // renews the size.
        row.put("_size", 0L);
        row.put("date_added", now);
        row.put("date_modified", now);
        row.put("is_download", 1);
        long id = db.insert("files", null, row);
        // db.insert returns -1 on failure; otherwise the id is appended to the caller's own Uri,
        // which openFile and getType resolve back to this row.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String where = where(uri, selection);
        // Every row is rescanned, whatever the Uri or selection asks for, before the real query; a
        // missing file is skipped here, so its row stays.
        try (Cursor rows = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                File file = new File(rows.getString(0));
                if (file.exists()) {
                    scan(file);
                }
            }
        }
        return db.query("files", projection, where, args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        // Files are deleted while the rows still name them; File.delete's result is ignored, so
        // the returned count is of rows only.
        try (Cursor rows = db.query("files", new String[]{"_data"}, where, args, null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete("files", where, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Without a row id the first row matching the Uri is opened; parseMode turns a string such
        // as "w" or "rw" into open flags.
        try (Cursor row = db.query("files", new String[]{"_data"}, where(uri, null), args(uri, null), null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No row for " + uri);
            }
            // ParcelFileDescriptor.open throws FileNotFoundException when the row remains but its
            // file is gone.
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = db.query("files", new String[]{"mime_type"}, where(uri, null), args(uri, null), null, null, null)) {
            // The mime_type given at insert, or null when no row matches.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any update call fails instead of being silently ignored.
        throw new UnsupportedOperationException("The app does not update media rows");
    }
}
