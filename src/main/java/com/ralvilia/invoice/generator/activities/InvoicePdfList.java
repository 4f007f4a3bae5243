/*
 * Lists the invoice PDFs the app has saved and lets the user select several of them to delete, or
 * re-sort the list. On creation, GetDirectoryAsync runs get_directory on an io thread. On API
 * above 29 it fills pdfList from a MediaStore query; otherwise it walks a folder on external
 * storage recursively. Back on the main thread it installs a fresh GeneratedPdfAdapter and shows
 * or hides the empty message. A long press starts an ActionMode, and multiselect_list then holds
 * the adapter positions that multi_select toggles and refreshAdapter hands to the adapter.
 * Deleting through the action mode and sorting through the options menu both change the list in
 * place and then notify the adapter.
 */
package com.ralvilia.invoice.generator.activities;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.adapters.GeneratedPdfAdapter;
import com.ralvilia.invoice.generator.models.AllFileModel;
import com.ralvilia.invoice.generator.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class InvoicePdfList extends AppCompatActivity {


    /**
     * Shared result list: get_directory only appends to it, and every adapter built in this
     * activity receives it, so sorting or removing through it changes what is shown.
     */
    private ArrayList<AllFileModel> pdfList = new ArrayList<>();

    /**
     * Holds adapter positions, not model objects. It is replaced by a new list when selection
     * starts and when the action mode ends, so refreshAdapter must hand the current instance back
     * to the adapter.
     */
    private ArrayList<Integer> multiselect_list = new ArrayList();
    private GeneratedPdfAdapter generatedPdfAdapter;
    /**
     * isMultiSelect and selectionStarted are both set on long press and both cleared in
     * onDestroyActionMode; single taps toggle items only while both are true.
     */
    boolean isMultiSelect = false;
    RelativeLayout main_layout;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    boolean selectionStarted = false;
    boolean flag_delete = false;
    int sortCounter = 0;
    public static TextView default_msg;
    /**
     * Folder read on API 29 and below; newer versions query MediaStore instead.
     */
    File rootFolder;
    private InvoicePdfList binding;
    /**
     * Held statically and reset to null in onDestroyActionMode; multi_select does nothing while it
     * is null.
     */
    public static ActionMode mActionMode;
    /**
     * Holds the background load so onDestroy can dispose of it.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    protected void setToolbar(String title_t) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView app_title = findViewById(R.id.text_title);

        app_title.setText(title_t);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The toolbar back arrow goes through onBackPressed, so it follows the same empty-list
        // check as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_file_list);
        setToolbar("Generated PDF Files");

        main_layout = findViewById(R.id.main_layout_fragment);
        default_msg = findViewById(R.id.default_msg);

        recyclerView = findViewById(R.id.pdflist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/InvoiceGenerator");
        progressBar = findViewById(R.id.progress);

        // Taps only matter in selection mode; a long press is what enters it.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {


                if (selectionStarted && isMultiSelect)
                    multi_select(position);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                selectionStarted = true;
                if (!isMultiSelect) {
                    // A fresh list for each selection session; the adapter keeps the old one until
                    // multi_select calls refreshAdapter.
                    multiselect_list = new ArrayList();
                    isMultiSelect = true;
                    if (mActionMode == null) {
                        mActionMode = startActionMode(mActionModeCallback);
                    }
                }
                multi_select(position);

            }
        }));
        // The constructor schedules the load and returns at once: the list is filled on an io
        // thread and the adapter is replaced on the main thread when the load finishes.
        new GetDirectoryAsync();

        // The load's result callback is posted to the main thread, so it cannot run before
        // onCreate returns; this check and this adapter show the state before it, and the callback
        // redoes both.
        if (pdfList.size() == 0) {
            default_msg.setVisibility(View.VISIBLE);
        } else {
            default_msg.setVisibility(View.GONE);
        }
        generatedPdfAdapter = new GeneratedPdfAdapter(pdfList, multiselect_list, this);
        recyclerView.setAdapter(generatedPdfAdapter);
    }

    public class GetDirectoryAsync {

        public GetDirectoryAsync() {
            progressBar.setVisibility(View.VISIBLE);
            // fromCallable runs the scan on Schedulers.io(); the returned false is ignored,
            // because the subscriber only uses what the scan added to pdfList.
            disposable.add(Observable.fromCallable(() -> {
                String rootPath = null;
                Log.i("doInBackground", "Entered in do");
                // SDK_INT above Q means API 30 and up, where the path is a MediaStore relative
                // path matched with LIKE rather than a filesystem path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    rootPath = Environment.DIRECTORY_DOWNLOADS + File.separator + "InvoiceGenerator/";
                } else {
                    rootPath = rootFolder.getPath();
                }
                get_directory(rootPath);
                return false;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean result) -> {
                        progressBar.setVisibility(View.GONE);
                        if (pdfList.size() == 0) {
                            default_msg.setVisibility(View.VISIBLE);
                        } else {
                            default_msg.setVisibility(View.GONE);
                        }
                        // A new adapter is built rather than notifying the old one, and it takes
                        // multiselect_list as it stands at this moment.
                        generatedPdfAdapter = new GeneratedPdfAdapter(pdfList, multiselect_list, InvoicePdfList.this);

                        recyclerView.setAdapter(generatedPdfAdapter);
                    }));
        }

    }

    /**
     * Appends matches to pdfList. It returns false only when the older-API folder cannot be
     * listed, and true otherwise, including on the MediaStore branch. The two branches store
     * different forms: MediaStore rows hold the date as millisecond text, the size as raw byte
     * text and a content URI, while file rows hold formatted date and size text and the absolute
     * path.
     */
    public boolean get_directory(String root) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Wrapping root in % makes any relative path containing it match, subfolders included.
            String[] selectionArgs = new String[]{"%" + root + "%"};
            String[] projection = new String[]{
                    MediaStore.Downloads.DISPLAY_NAME,
                    MediaStore.Downloads.SIZE,
                    MediaStore.Downloads.DATE_ADDED,
                    MediaStore.Downloads.DATE_TAKEN,
                    MediaStore.Downloads.RELATIVE_PATH,
                    MediaStore.Downloads._ID
            };
            // Rows come back with the newest DATE_TAKEN first.
            Cursor cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    MediaStore.Downloads.RELATIVE_PATH + " like ? ",
                    selectionArgs,
                    MediaStore.Downloads.DATE_TAKEN + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        long dwnldId = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID));
                        // DATE_ADDED is in seconds; multiplying by 1000 stores milliseconds, the
                        // form dateInMillis parses first.
                        long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads.DATE_ADDED));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads.SIZE));
                        // Each row's content URI is the collection URI with its _ID appended, and
                        // it is stored where the file branch stores a path.
                        Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), dwnldId);
                        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME));
                        pdfList.add(new AllFileModel(name, String.valueOf(date * 1000), String.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))), String.valueOf(uri), cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))));
                    } while (cursor.moveToNext());
                }
            }
            // Closed whether or not any rows were read.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            // listFiles returns null when root is not a readable directory, which the next check
            // turns into false.
            File listFile[] = new File(root).listFiles();

            if (listFile == null) {
                return false;
            }

            if (listFile.length > 0) {

                // Newest files first
                Arrays.sort(listFile, new Comparator<File>() {
                    // This order holds within one folder only: a subfolder's results are appended
                    // where that subfolder is met, so pdfList as a whole is not sorted by date.
                    public int compare(File f1, File f2) {
                        if (f1.lastModified() > f2.lastModified()) {
                            return -1;
                        } else if (f1.lastModified() < f2.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                for (int i = 0; i < listFile.length; i++) {

                    if (listFile[i].isHidden()) {
                        continue;
                    }
                    if (listFile[i].isDirectory()) {
                        // The recursion appends the subfolder's PDFs here, before the remaining
                        // entries of this folder.
                        get_directory(listFile[i].getAbsolutePath());
                    } else {
                        // Only the exact suffixes ".pdf" and ".PDF" match, so a mixed-case one
                        // such as ".Pdf" is skipped.
                        if (listFile[i].getName().endsWith(".pdf") || listFile[i].getName().endsWith(".PDF")) {
                            double bytes = listFile[i].length();
                            double kilobytes = (bytes / 1024);
                            double megabytes = (kilobytes / 1024);
                            // Example: 512000 bytes is 500 KB and about 0.49 MB, giving "500KB";
                            // 3145728 bytes is 3 MB, giving "3.00MB". Exactly 1048576 bytes is 1
                            // MB, which is not above 1, so it stays "1024KB".
                            String sizeOfFile = new DecimalFormat("0").format(Math.round(kilobytes)).concat("KB");
                            if (megabytes > 1) {
                                sizeOfFile = new DecimalFormat("0.00").format(megabytes).concat("MB");
                            }
                            // The same pattern dateInMillis parses back when sorting by date.
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                            pdfList.add(new AllFileModel(listFile[i].getName(), sdf.format(listFile[i].lastModified()), sizeOfFile, listFile[i].getAbsolutePath(), bytes));
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Toggles one position. indexOf turns the value into an index, so remove(int) drops that entry
     * and not the element at index position; for a list [3], tapping 3 again gives indexOf(3) = 0
     * and then remove(0).
     */
    public void multi_select(int position) {
        if (mActionMode != null) {
            if (multiselect_list.contains(position))
                multiselect_list.remove(multiselect_list.indexOf(position));
            else
                multiselect_list.add(position);

            // Finishing the mode when the last item is deselected runs onDestroyActionMode, which
            // resets the selection flags.
            if (multiselect_list.size() > 0)
                mActionMode.setTitle(multiselect_list.size() + " Selected");
            else
                mActionMode.finish();
            refreshAdapter();
        }
    }

    public void refreshAdapter() {
        // Re-pointing is needed because multiselect_list is swapped for new lists; otherwise the
        // adapter would draw an old selection.
        generatedPdfAdapter.selected_allfilesList = multiselect_list;
        generatedPdfAdapter.dirList = pdfList;
        generatedPdfAdapter.notifyDataSetChanged();
    }

    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.action_menu, menu);
            // With share hidden, the items this callback handles are delete, cancel and select
            // all.
            menu.findItem(R.id.action_share).setVisible(false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    new AlertDialog.Builder(InvoicePdfList.this, R.style.MyAlertDialogStyle)
                            .setTitle("Delete Image")
                            .setMessage("Are you sure you want to delete this File?")
                            .setPositiveButton(getResources().getText(R.string.action_delete), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    flag_delete = true;
                                    // Each removal shifts the positions of later selected items down by one
                                    for (int i = 0; i < multiselect_list.size(); i++) {
                                        // Example: selected [2, 5, 1]. Removing 2 turns 5 into 4
                                        // and leaves 1 alone; then 4 is removed, and 1 is below 4
                                        // so it stays; then 1 is removed.
                                        for (int j = i + 1; j < multiselect_list.size(); j++) {
                                            if (multiselect_list.get(i) < multiselect_list.get(j)) {
                                                multiselect_list.set(j, multiselect_list.get(j) - 1);
                                            }
                                        }
                                        generatedPdfAdapter.remove(multiselect_list.get(i));
                                    }
                                    generatedPdfAdapter.notifyDataSetChanged();
                                    if (generatedPdfAdapter.getItemCount() == 0) {
                                        default_msg.setVisibility(View.VISIBLE);
                                        default_msg.setVisibility(View.VISIBLE);
                                    }
                                    generatedPdfAdapter.notifyDataSetChanged();
                                    // Ending the mode clears the selection through
                                    // onDestroyActionMode.
                                    mode.finish();

                                }
                            }).setNeutralButton(getResources().getText(R.string.action_cancle), null).show();
                    // Returns at once; items are removed only if the dialog's delete button is
                    // pressed, and cancel leaves the selection in place.
                    return true;
                case R.id.action_cancle:
                    mode.finish();
                    return true;
                case R.id.action_selectall:
                    SelectAll();
                    return true;
                default:
                    return false;
            }

        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears all selection state so a later long press starts a new session;
            // refreshAdapter then hands the empty list to the adapter so the highlights disappear.
            generatedPdfAdapter.notifyDataSetChanged();
            mActionMode = null;
            isMultiSelect = false;
            selectionStarted = false;
            multiselect_list = new ArrayList<Integer>();
            refreshAdapter();
        }
    };

    /**
     * Rebuilds the selection as every position from 0 to getItemCount() - 1 and updates the title,
     * so 4 items give "4 Selected".
     */
    private void SelectAll() {
        multiselect_list.clear();
        for (int i = 0; i < generatedPdfAdapter.getItemCount(); i++) {
            if (mActionMode != null && !multiselect_list.contains(i)) {
                multiselect_list.add(i);
            }
        }
        if (multiselect_list.size() > 0)
            mActionMode.setTitle(multiselect_list.size() + " Selected");
        else
            mActionMode.finish();
        refreshAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shorting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each sort reorders pdfList in place and then notifies the adapter to redraw.
        if (id == R.id.ascending) {
            sortCounter += 1;
            Collections.sort(pdfList, new ascending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.descending) {
            sortCounter -= 1;
            Collections.sort(pdfList, new descending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            return true;
        }
        if (id == R.id.date_ascending) {
            sortCounter = 0;
            Collections.sort(pdfList, new date_ascending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.date_descending) {
            sortCounter = 0;
            Collections.sort(pdfList, new date_descending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            Collections.reverse(pdfList);
            return true;
        }
        if (id == R.id.size_ascending) {
            sortCounter += 1;
            Collections.sort(pdfList, new size_ascending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.size_descending) {
            sortCounter -= 1;
            Collections.sort(pdfList, new size_descending_list());
            generatedPdfAdapter.notifyDataSetChanged();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Name order ignores case by lowercasing both names before comparing.
     */
    static class ascending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel dr_item1, AllFileModel dr_item2) {
            return (dr_item1.getPdf_name().toLowerCase().compareTo(dr_item2.getPdf_name().toLowerCase()));
        }
    }

    static class descending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel dr_item1, AllFileModel dr_item2) {
            return (dr_item2.getPdf_name().toLowerCase().compareTo(dr_item1.getPdf_name().toLowerCase()));
        }
    }

    /**
     * The stored date in milliseconds: above API 29 the string is that number, on older versions
     * it is the "MM/dd/yyyy HH:mm" text that get_directory writes.
     */
    static long dateInMillis(AllFileModel item) {
        // Text that is not a whole number falls through to the date pattern; text matching neither
        // gives 0, which sorts before every real date in ascending order.
        try {
            return Long.parseLong(item.getPdf_date());
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("MM/dd/yyyy HH:mm").parse(item.getPdf_date()).getTime();
            } catch (ParseException ex) {
                return 0;
            }
        }
    }

    /**
     * Compares the dates in time order, whichever form they are stored in.
     */
    static class date_ascending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel dr_item1, AllFileModel dr_item2) {
            return Long.compare(dateInMillis(dr_item1), dateInMillis(dr_item2));
        }
    }

    static class date_descending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel dr_item1, AllFileModel dr_item2) {
            return Long.compare(dateInMillis(dr_item1), dateInMillis(dr_item2));
        }
    }

    /**
     * Compares raw byte counts rather than the formatted size text, so "2.00MB" sorts above
     * "900KB".
     */
    static class size_ascending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel file1, AllFileModel file2) {
            if (file1.getBytes() < file2.getBytes()) {
                return -1;
            } else if (file1.getBytes() > file2.getBytes()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Same comparison with the arguments swapped, so the largest file comes first.
     */
    static class size_descending_list implements Comparator<AllFileModel> {
        @Override
        public int compare(AllFileModel file1, AllFileModel file2) {
            if (file2.getBytes() < file1.getBytes()) {
                return -1;
            } else if (file2.getBytes() > file1.getBytes()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // With files listed, leaving goes through MainActivity.BackPressedAd, whose BackScreen
        // callback finishes the activity; with none, the default back handling runs.
        if (pdfList!=null &&pdfList.size()!=0) {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        // Disposing keeps the io load from calling back into the views of a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
