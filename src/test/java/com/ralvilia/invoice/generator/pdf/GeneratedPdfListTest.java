/*
 * Exercises InvoicePdfList, the screen that lists generated PDFs, against files written through
 * the media store. setUp registers MediaStoreStandIn under the media authority. makePdf writes a
 * file through a PdfPrint URI so it lands in Download/InvoiceGenerator with a media row; file and
 * mediaRows then check the disk and the provider separately. open launches the screen and waits
 * for its asynchronous load, and row lays the list out so view holders exist for lookups. The tap
 * helpers idle the main looper afterwards, so dialogs, toasts and adapter updates are in place
 * before the next assertion.
 */
package com.ralvilia.invoice.generator.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PdfPrint;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.activities.InvoicePdfList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** The list of generated PDFs, its sort menu, row actions and multi-select delete. */
@RunWith(RobolectricTestRunner.class)
public class GeneratedPdfListTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open and read by the row helpers, so open must run before any of them.
     */
    private InvoicePdfList activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Every content URI with the media authority now reaches MediaStoreStandIn, which holds
        // the rows that makePdf adds and mediaRows counts.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    /** A PDF of the given size, added to Downloads the way PdfPrint adds the app's PDFs. */
    private File makePdf(String name, int size) throws Exception {
        // The URI comes from PdfPrint, so the file gets the same place and media entry as the
        // app's own PDFs.
        Uri uri = PdfPrint.getFileUri(name, app);
        byte[] bytes = new byte[size];
        // The body is padded with spaces to the requested size and starts with a PDF header, so
        // size must be at least 9 bytes or arraycopy throws; the sizes used here run from 100 to
        // 3000.
        Arrays.fill(bytes, (byte) ' ');
        System.arraycopy("%PDF-1.4\n".getBytes(), 0, bytes, 0, 9);
        // Writing through a descriptor from the resolver sends the bytes to the file the media
        // entry points to.
        try (ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(uri, "w");
             FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
            out.write(bytes);
        }
        return file(name);
    }

    private static File file(String name) {
        // The expected path on disk, used to check existence and length independently of what the
        // list shows.
        return new File(Environment.getExternalStorageDirectory(), "Download/InvoiceGenerator/" + name);
    }

    private void open(int expectedRows) throws Exception {
        activity = AppTestSupport.launch(InvoicePdfList.class, new Intent(app, InvoicePdfList.class));
        list = activity.findViewById(R.id.pdflist);
        // The list fills in the background, so the test waits until the adapter holds the expected
        // number of rows.
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == expectedRows));
    }

    private View row(int position) {
        // Exact 1000 by 2000 specs leave room for every row, so a view holder exists for any
        // position used here; the layout is redone on each call because sorts and deletes change
        // the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String[] shownNames() {
        String[] names = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) row(i).findViewById(R.id.pdfname)).getText().toString();
        }
        return names;
    }

    private void sortBy(int itemId) {
        // The screen reacts to the item id alone, so a bare RoboMenuItem is enough to choose a
        // sort.
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
    }

    /** Taps a row, then picks an entry of its "PDF Action" list. */
    private void rowAction(int position, String option) {
        row(position).findViewById(R.id.click_layout).performClick();
        // The tap opens an AlertDialog whose list holds the action names, so the wanted entry is
        // found by its text.
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = actions.getListView();
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(options.getItemAtPosition(i))) {
                // performItemClick takes the clicked view, so the adapter builds one for that
                // position.
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
                AppTestSupport.idle();
                return;
            }
        }
        // An action that is not offered fails the test instead of being skipped silently.
        throw new AssertionError(option + " is not offered");
    }

    /** A finger held on the row until the long-press time passes, then lifted. */
    private void longPress(int position) {
        View row = row(position);
        float x = 100;
        // The touch lands at the vertical middle of the row, so it falls inside that row whatever
        // the row heights are.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 200 ms past the long-press timeout lets the long-press check fire while the
        // finger is still down; lifting sooner would count as a tap and open the action list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.idle();
    }

    private int mediaRows() {
        // Counts every row the provider still holds under the external files URI, whether or not
        // the file on disk is gone.
        try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                null, null, null, null)) {
            return c.getCount();
        }
    }

    private static void clickPositive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void listsFilesWithSizeAndDateAndSortsThemEachWay() throws Exception {
        // One second apart, since the media store keeps the date in seconds.
        makePdf("b_second.pdf", 3000);
        Thread.sleep(1100);
        makePdf("c_third.pdf", 900);
        Thread.sleep(1100);
        makePdf("a_first.pdf", 2000);
        open(3);

        // Before any sort the row order is whatever the load produced, so the size check accepts
        // any of the three: 3000 bytes is about 2.93 × 1024 and shows as 2.9 kB, 2000 bytes shows
        // as 2 kB, and 900 bytes is under 1024 and stays in bytes.
        View first = row(0);
        String name = ((TextView) first.findViewById(R.id.pdfname)).getText().toString();
        String size = ((TextView) first.findViewById(R.id.pdfsize)).getText().toString();
        assertEquals(name.equals("b_second.pdf") ? "2.9 kB" : name.equals("c_third.pdf") ? "900 B" : "2 kB", size);
        // Two digits, two digits, a four-digit year, then hours and minutes.
        assertTrue(((TextView) first.findViewById(R.id.date)).getText().toString()
                .matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));

        // Names sort alphabetically both ways; dates follow the creation order b, c, a; sizes of
        // 900, 2000 and 3000 bytes give c, a, b.
        sortBy(R.id.ascending);
        assertArrayEquals(new String[]{"a_first.pdf", "b_second.pdf", "c_third.pdf"}, shownNames());
        sortBy(R.id.descending);
        assertArrayEquals(new String[]{"c_third.pdf", "b_second.pdf", "a_first.pdf"}, shownNames());
        sortBy(R.id.date_ascending);
        assertArrayEquals(new String[]{"b_second.pdf", "c_third.pdf", "a_first.pdf"}, shownNames());
        sortBy(R.id.date_descending);
        assertArrayEquals(new String[]{"a_first.pdf", "c_third.pdf", "b_second.pdf"}, shownNames());
        sortBy(R.id.size_ascending);
        assertArrayEquals(new String[]{"c_third.pdf", "a_first.pdf", "b_second.pdf"}, shownNames());
        sortBy(R.id.size_descending);
        assertArrayEquals(new String[]{"b_second.pdf", "a_first.pdf", "c_third.pdf"}, shownNames());

        // A file that another app deleted keeps its row until the list reloads, and still binds.
        app.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"c_third.pdf"});
        // Sorting reorders the rows already loaded rather than querying the provider again, which
        // is why the deleted file is still in the result.
        sortBy(R.id.ascending);
        assertArrayEquals(new String[]{"a_first.pdf", "b_second.pdf", "c_third.pdf"}, shownNames());
    }

    @Test
    public void opensSharesAndShowsInfoOfOneFile() throws Exception {
        // 1536 bytes is exactly 1.5 × 1024, shown in the info dialog as 1.5 kB.
        File pdf = makePdf("march.pdf", 1536);
        open(1);

        rowAction(0, "Open File");
        // Open File goes through a chooser that wraps the ACTION_VIEW intent, whose content URI
        // comes from the app's file provider and carries a read grant for the receiving app.
        Intent chooser = AppTestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("com.ralvilia.invoice.generator.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ContentResolver resolver = app.getContentResolver();
        // Reading the URI back through the resolver proves it points to the same bytes as the file
        // on disk.
        try (InputStream in = resolver.openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), in.readAllBytes());
        }

        rowAction(0, "Share File");
        Intent send = AppTestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends the same provider URI as Open, in the stream extra.
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The info button opens its own dialog, apart from the action list; its date must match
        // the row's date text.
        row(0).findViewById(R.id.info_button).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("march.pdf", ((TextView) info.findViewById(R.id.f_name)).getText().toString());
        assertEquals(pdf.getAbsolutePath(), ((TextView) info.findViewById(R.id.f_path)).getText().toString());
        assertEquals("1.5 kB", ((TextView) info.findViewById(R.id.f_size)).getText().toString());
        assertEquals(((TextView) row(0).findViewById(R.id.date)).getText().toString(),
                ((TextView) info.findViewById(R.id.f_date)).getText().toString());
        info.findViewById(R.id.btn_ok).performClick();
        assertFalse(info.isShowing());
    }

    /** Renames the first row through its prompt. */
    private Dialog rename(String name) {
        rowAction(0, "Rename File");
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.inputpdfname)).setText(name);
        prompt.findViewById(R.id.ok).performClick();
        AppTestSupport.idle();
        return prompt;
    }

    private void deleteFirstRow() {
        rowAction(0, "Delete File");
        clickPositive(ShadowDialog.getLatestDialog());
    }

    @Test
    public void renameRefusesAnEmptyNameThenRenamesTheFileTheListsShowAndDelete() throws Exception {
        File pdf = makePdf("draft.pdf", 500);
        open(1);

        // A name of spaces only is refused: the prompt stays open and the file is untouched.
        Dialog prompt = rename("   ");
        assertEquals("Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        assertTrue(pdf.exists());

        // The typed name gets .pdf appended, the 500 bytes move to final.pdf, and the row is
        // renamed in place without a reload.
        prompt = rename("final");
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast());
        assertFalse(prompt.isShowing());
        assertFalse(pdf.exists());
        assertEquals(500, file("final.pdf").length());
        assertArrayEquals(new String[]{"final.pdf"}, shownNames());

        // Reopened, the list shows the scanned new name; deleting there removes file and row.
        open(1);
        // A fresh load finds the media entry under its new name, with the unchanged 500 bytes
        // shown as 500 B.
        assertArrayEquals(new String[]{"final.pdf"}, shownNames());
        assertEquals("500 B", ((TextView) row(0).findViewById(R.id.pdfsize)).getText().toString());
        deleteFirstRow();
        assertFalse(file("final.pdf").exists());
        // Delete removes both the file and its media row, so the provider is left empty.
        assertEquals(0, mediaRows());

        // Deleted in the list where it was just renamed.
        makePdf("memo.pdf", 700);
        // Renaming and then deleting in one session checks that the row deletes the renamed file,
        // not the name it was loaded with.
        open(1);
        rename("heron-march");
        deleteFirstRow();
        assertEquals("File deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(file("heron-march.pdf").exists());
        assertEquals(0, mediaRows());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksFirstThenRemovesFileAndRow() throws Exception {
        makePdf("keep.pdf", 400);
        makePdf("drop.pdf", 600);
        makePdf("last.pdf", 800);
        open(3);
        // No sort was chosen, so before records the order as shown; deleting row 0 then shifts the
        // others up.
        String[] before = shownNames();

        rowAction(0, "Delete File");
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(file(before[0]).exists());
        assertEquals(3, list.getAdapter().getItemCount());

        rowAction(0, "Delete File");
        clickPositive(ShadowDialog.getLatestDialog());
        assertFalse(file(before[0]).exists());
        assertEquals(2, mediaRows());

        // The row that moved up deletes its own file.
        rowAction(1, "Delete File");
        // Trace: after before[0] is deleted, before[1] sits at row 0 and before[2] at row 1, so
        // deleting row 1 must remove before[2] and keep before[1].
        clickPositive(ShadowDialog.getLatestDialog());
        assertFalse(file(before[2]).exists());
        assertTrue(file(before[1]).exists());
        assertEquals(1, mediaRows());
        assertArrayEquals(new String[]{before[1]}, shownNames());
    }

    @Test
    public void longPressSelectsSeveralSelectAllAndDeleteThem() throws Exception {
        makePdf("one.pdf", 100);
        makePdf("two.pdf", 200);
        makePdf("three.pdf", 300);
        open(3);
        String[] before = shownNames();

        longPress(0);
        // mActionMode is a static field of the screen; its title counts the selected rows, and it
        // is null once the mode ends.
        assertEquals("1 Selected", InvoicePdfList.mActionMode.getTitle().toString());
        // Select all raises the count from 1 to 3; cancel then ends the mode with nothing deleted.
        InvoicePdfList.mActionMode.getMenu().performIdentifierAction(R.id.action_selectall, 0);
        assertEquals("3 Selected", InvoicePdfList.mActionMode.getTitle().toString());
        InvoicePdfList.mActionMode.getMenu().performIdentifierAction(R.id.action_cancle, 0);
        assertNull(InvoicePdfList.mActionMode);

        // A second long press while the mode is open adds row 2 to the selection rather than
        // starting over.
        longPress(0);
        longPress(2);
        assertEquals("2 Selected", InvoicePdfList.mActionMode.getTitle().toString());
        // One confirmation deletes every selected row: rows 0 and 2 go, before[1] stays and the
        // mode closes.
        InvoicePdfList.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        clickPositive(ShadowDialog.getLatestDialog());
        assertNull(InvoicePdfList.mActionMode);
        assertFalse(file(before[0]).exists());
        assertTrue(file(before[1]).exists());
        assertFalse(file(before[2]).exists());
        assertArrayEquals(new String[]{before[1]}, shownNames());

        // Deleting the last file leaves no media rows and brings up the empty-list message.
        longPress(0);
        InvoicePdfList.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        clickPositive(ShadowDialog.getLatestDialog());
        assertFalse(file(before[1]).exists());
        assertEquals(0, mediaRows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_msg).getVisibility());
    }

    @Test
    public void withNoFilesTheEmptyMessageShows() throws Exception {
        // With no files the load ends at zero rows, so the empty message shows and the progress
        // indicator is hidden.
        open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_msg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }
}
