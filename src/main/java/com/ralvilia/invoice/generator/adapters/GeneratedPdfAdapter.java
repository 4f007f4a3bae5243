/*
 * Lists PDF files described by AllFileModel entries and runs the action a user picks for each one.
 * onBindViewHolder turns each entry into a row: above API 29 it resolves content Uris to a file
 * path through getPath and formats the stored date and size, and it highlights the row when its
 * position is in selected_allfilesList. The info button opens File_Info_Dialog; a row tap opens
 * Show_Dialog, which dispatches to openFile, remove, renameFile or shareFile with the path
 * captured at bind time. Rename and delete change dirList in place and notify the adapter, so the
 * list object shared with the caller changes too.
 */
package com.ralvilia.invoice.generator.adapters;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.models.AllFileModel;
import com.ralvilia.invoice.generator.utils.Constants;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GeneratedPdfAdapter extends RecyclerView.Adapter<GeneratedPdfAdapter.GeneratedPdf> {

    /**
     * targetPath holds the path that remove last tried to delete as a plain file.
     */
    String targetPath, renameFilePath;
    /**
     * Overwritten at every bind, so it refers to the last row bound, not to any particular holder;
     * the click listeners use their own captured copies instead.
     */
    AllFileModel allfile;
    /**
     * Replaced by the caller's list in the constructor; remove and the rename handler change that
     * shared list directly.
     */
    public ArrayList<AllFileModel> dirList= new ArrayList<AllFileModel>();
    /**
     * Holds row positions, not entries; a position stays highlighted while it is in this list,
     * whichever entry sits there.
     */
    public ArrayList<Integer> selected_allfilesList= new ArrayList<>();
    private Context context;
    /**
     * Set once a rename succeeds; nothing in this class resets it.
     */
    boolean isFileRenamed = false;
    public GeneratedPdfAdapter(ArrayList<AllFileModel> dirList, ArrayList<Integer> selected_files_List, Context context)
    {
        this.dirList=dirList;
        this.selected_allfilesList=selected_files_List;
        this.context=context;
    }
    @Override
    public int getItemCount() {

        return dirList.size();
    }

    @NonNull
    @Override
    public GeneratedPdfAdapter.GeneratedPdf onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GeneratedPdfAdapter.GeneratedPdf(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_display_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GeneratedPdfAdapter.GeneratedPdf holder, int position) {
        allfile=dirList.get(position);
        final String pdf_name=allfile.getPdf_name();
        String pdf_path;

        // Above API 29 a stored path that is a content Uri is mapped to the MediaStore DATA column
        // through getPath, which returns null when the query finds no row.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (allfile.getPdf_path().startsWith("content://")) {
                pdf_path = getPath(Uri.parse(allfile.getPdf_path()), context);
            } else {
                pdf_path = allfile.getPdf_path();
            }
        } else {
            pdf_path = allfile.getPdf_path();
        }


        final String pdf_date=allfile.getPdf_date();
        final String pdf_size=allfile.getPdf_size();

        holder.pdfname.setText(pdf_name);

        // Above API 29 the date must hold epoch milliseconds and the size a byte count, e.g. a
        // size of "1536" shows as "1.5 kB"; a non-numeric string throws NumberFormatException
        // during binding. Below that, both strings are shown as stored.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            holder.pdfdate.setText(formatter.format(Long.parseLong(pdf_date)));
            holder.pdfsize.setText(getFileSize(Long.parseLong(pdf_size)));

        } else {
            holder.pdfdate.setText(pdf_date);
            holder.pdfsize.setText(pdf_size);

        }

        // position is boxed to Integer, so contains matches by value; the else branch clears the
        // background because a recycled holder keeps whatever was set last.
        if (selected_allfilesList.contains(position)) {
            //Selected item background layout
            holder.pdf.setBackgroundResource(R.drawable.select_item_border_layout);
        } else {
            //Deselect item  selected item background layout is removed
            holder.pdf.setBackgroundResource(0);
        }

        // The listener captures this bind's raw name, path, date and size; File_Info_Dialog does
        // its own date and size formatting above API 29, so it must get the unformatted strings.
        holder.info_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File_Info_Dialog(pdf_name
                        ,pdf_path
                        ,pdf_date
                        ,pdf_size);
            }
        });

        holder.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the one this holder was bound with; remove rebinds later rows after
                // a deletion so their captured positions move down by one.
                Show_Dialog(position,pdf_path);
            }
        });

    }


    /**
     * Offers Open, Delete, Rename and Share. Delete asks for confirmation before calling remove(position).
     */
    public void Show_Dialog(final int position, final String pdf_path){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("PDF Action");
        final String[] options = new String[]{
                "Open File"
                , "Delete File"
                , "Rename File"
                , "Share File"
        };
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int pos) {
                // pos indexes options, so the order of the array decides which action each item
                // runs.
                String option = options[pos];
                if (option.equals("Open File")) {
                    openFile(pdf_path);
                }
                if (option == "Delete File")
                {
                    new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                            .setTitle("Delete PDF")
                            .setMessage("Are you sure you want to delete this File?")
                            .setPositiveButton(context.getText(R.string.action_delete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    remove(position);

                                }
                            })
                            .setNeutralButton(context.getText(R.string.action_cancle), null)
                            .show();

                }

                if (option == "Rename File") {
                    // renameFile only shows the name prompt and returns, so this notifyItemChanged
                    // runs before any name is entered; the list update that matters happens in the
                    // prompt's OK handler.
                    renameFile(pdf_path,position);
                    notifyItemChanged(position);
                }
                if (option == "Share File") {
                    shareFile(pdf_path);
                }
            }

        });
        builder.create().show();
    }

    /**
     * Returns the DATA column of the first row of the query, or null when the query yields no
     * cursor or no row. getColumnIndexOrThrow throws IllegalArgumentException if the column is
     * absent.
     */
    public static String getPath(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String selection = null;
        String[] selectionArgs = null;
        // Null selection, arguments and sort order query the Uri as a whole with only the DATA
        // column projected.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.moveToFirst() ? cursor.getString(column_index) : null;
            } finally {
                cursor.close();
            }
        }
        return null;
    }
    /**
     * Returns "0" without a unit for zero or negative sizes; otherwise scales by the largest power
     * of 1024 at or below size.
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // digitGroups is the floor of log base 1024 of size: 1536 gives 3.186 / 3.010 ≈ 1.06, so 1
        // and "kB", and 1536 / 1024 = 1.5 formats as "1.5 kB"; 500 gives 0 and "500 B". Sizes of
        // 1024^5 bytes or more yield 5, past the last unit.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // "#,##0.#" keeps at most one decimal and groups thousands, e.g. 1023 bytes stays in group
        // 0 and shows as "1,023 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
    /**
     * Opens a PDF given as a Uri through an app chooser, granting the chosen app read access to
     * it; if no activity can handle it the exception is only printed.
     */
    public void openFileAbove29(Uri pdf) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.setDataAndType(pdf, "application/pdf");
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps the path in a FileProvider content Uri under the app's provider authority so the
     * viewer reads it through the read grant; getUriForFile throws IllegalArgumentException if the
     * file lies outside the provider's configured paths, and that is not caught here.
     */
    public void openFile(String filename) {
        File file =new File(filename);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.ralvilia.invoice.generator.provider", file), "application/pdf");
        intent = Intent.createChooser(intent, "Open File");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app to read PDF File", Toast.LENGTH_LONG).show();
        }

    }

    public void shareFile(String filename) {
        File file = new File(filename);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
             intent.putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(context, "com.ralvilia.invoice.generator.provider", file));
            context.startActivity(Intent.createChooser(intent, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app to read PDF File", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows a prompt for a new name; all the work happens in the OK handler. A blank or
     * whitespace-only name is refused with a toast, an existing target or a failed renameTo leaves
     * the file and list unchanged, and the dialog closes only on success. pos must still index the
     * same entry when OK is pressed.
     */
    public void renameFile(String path, final int pos) {

         AlertDialog  dialog   ;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pdf_name_prompt_menu, null);
        final EditText pdf_name = view.findViewById(R.id.inputpdfname);
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        mAlertDialogBuilder.setView(view);
        dialog = mAlertDialogBuilder.create();

        Button ok = view.findViewById(R.id.ok);
        Button cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newName = pdf_name.getText().toString();
                if (newName.trim().isEmpty())
                    Toast.makeText(context, "Name cannot be blank", Toast.LENGTH_LONG).show();
                else {

                    File from = new File(path);
                    // Keeps the directory up to and including the last "/" and appends ".pdf":
                    // "/docs/a.pdf" with name "b" becomes "/docs/b.pdf". With no "/" in path,
                    // lastIndexOf gives -1, so the new name stands alone; a name typed as "b.pdf"
                    // becomes "b.pdf.pdf".
                    File to = new File(path.substring(0, path.lastIndexOf("/") + 1) + newName + ".pdf");
                    if (!to.exists()) {
                        if (from.renameTo(to)) {
                            // The stored name and path switch to the new file, so later actions on
                            // this row use the renamed path once it is rebound.
                            dirList.get(pos).setPdf_name(to.getName());
                            dirList.get(pos).setPdf_path(to.getPath());
                            notifyItemChanged(pos);
                            notifyDataSetChanged();
                            Toast.makeText(context, "File renamed", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            Constants.refreshFiles(context,from);
                            Constants.refreshFiles(context,to);
                            isFileRenamed = true;
                        } else
                            Toast.makeText(context, "File can't be renamed.", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(context, "File name already exists", Toast.LENGTH_LONG).show();

                    // Runs after every non-blank attempt, successful or not, so the keyboard is
                    // hidden even when the prompt stays open.
                    InputMethodManager inputManager = (InputMethodManager)
                            context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(pdf_name.getWindowToken(),
                            0);

                }

            }
        });

        // Alpha 0 makes the window background fully transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0,200,200,200)));

        dialog.show();

    }



    /**
     * Shows name, path, date and size in a plain dialog; above API 29 date and size are converted
     * as in onBindViewHolder. Any exception, a parse failure included, is caught and printed
     * before show is reached, and then no dialog appears.
     */
    public void File_Info_Dialog(String f_name, String f_path, String f_date, String f_size) {

        try {
            final Dialog dialog = new Dialog(context);
            // The no-title feature has to be requested before setContentView, since a window
            // rejects feature requests once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.file_info_layout);

            Button btn_okay = dialog.findViewById(R.id.btn_ok);
            TextView nameView = dialog.findViewById(R.id.f_name);
            TextView pathView = dialog.findViewById(R.id.f_path);
            TextView dateView = dialog.findViewById(R.id.f_date);
            TextView sizeView = dialog.findViewById(R.id.f_size);
            nameView.setText(f_name);
            pathView.setText(f_path);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm");
                f_date = (formatter.format(Long.parseLong(f_date)));

            }
            dateView.setText(f_date);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                f_size = getFileSize(Long.parseLong(f_size));


            }
            sizeView.setText(f_size);


            btn_okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the row's views, looked up once per holder; pdf carries the selection background and
     * click_layout receives row taps.
     */
    public class GeneratedPdf extends RecyclerView.ViewHolder
    {
        RelativeLayout click_layout,pdf;
        ImageView pdflogo, info_button;
        TextView pdfname, pdfsize, pdfdate;

        public GeneratedPdf(View itemView)
        {
            super(itemView);
            click_layout = itemView.findViewById(R.id.click_layout);
            pdf = itemView.findViewById(R.id.pdf);
            pdflogo = itemView.findViewById(R.id.pdf_logo);
            info_button = itemView.findViewById(R.id.info_button);
            pdfname = itemView.findViewById(R.id.pdfname);
            pdfsize = itemView.findViewById(R.id.pdfsize);
            pdfdate = itemView.findViewById(R.id.date);

        }
    }

    public String setNewPath(String path) {
        return path;
    }
    public void remove(int position) {
        // Above API 29 a content Uri entry is deleted through the resolver, matched on DISPLAY_NAME.
        // The entry leaves the list only if delete does not throw, and the rows after it are
        // rebound so their captured positions are refreshed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && dirList.get(position).getPdf_path().startsWith("content://")) {
            try {
                ContentResolver resolver = context.getContentResolver();
                String selection = MediaStore.Images.Media.DISPLAY_NAME + "=?";
                String[] selectionArgs = new String[]{dirList.get(position).getPdf_name()};
                // The row count that delete returns is ignored, so a match on zero rows still
                // removes the entry from the list.
                resolver.delete(Uri.parse(dirList.get(position).getPdf_path()), selection, selectionArgs);

                dirList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, dirList.size());

            Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On older versions, and for a file path that a rename stored, the file is deleted
            // directly. Nothing happens if it does not exist.
            targetPath = dirList.get(position).getPdf_path();

            File fdelete = new File(targetPath);
            try {
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        dirList.remove(position);
                        // A full notifyDataSetChanged comes before the removal notifications, so
                        // every row is rebound, not only those after position; the file and its
                        // parent folder then go to Constants.refreshFiles.
                        notifyDataSetChanged();
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, dirList.size());
                        Constants.refreshFiles(context, fdelete);
                        File parentFolder = fdelete.getParentFile();
                        if (parentFolder != null) {
                            Constants.refreshFiles(context, parentFolder);
                        }

                        Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();

                    } else {

                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
