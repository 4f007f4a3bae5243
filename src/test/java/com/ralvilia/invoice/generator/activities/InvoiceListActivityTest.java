/*
 * Drives the invoice list screen end to end under Robolectric, with Room as the store that each
 * test checks after every round trip. A test opens the list with openList, clicks a view that
 * starts a child screen, runs that screen with openChild, acts in it, and hands its result back
 * with deliver. That order must hold for every child, because openChild only peeks at the started
 * request and deliver consumes it. Rows written during a test stay visible to later screens in the
 * same test, and tearDown clears them afterwards. The static helpers are also used by
 * PartyScreensTest.
 */
package com.ralvilia.invoice.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceAddEditBinding;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The invoice list: the grid from Room, the FAB and row taps that run AddEditInvoiceActivity
 * from the intent the list started, the result that adds / replaces / removes the row, and the
 * toolbar buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {

    @After
    public void tearDown() throws Exception {
        // Without the reset, rows inserted by one test would show up in the next test's list and
        // break assertions that expect linNoData to be visible.
        AppTestSupport.resetDatabase();
    }

    @Test
    public void emptyListThenFabCreatesAnInvoiceThatShowsInTheGridAndInRoom() throws Exception {
        // The database starts empty, so the list must show the no-data panel and hide linData.
        InvoiceListActivity list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linData).getVisibility());
        assertTrue(texts(list.findViewById(R.id.linNoData)).contains(list.getString(R.string.noDataTitleInvoice)));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());

        list.findViewById(R.id.fabAdd).performClick();
        // The request is peeked, not taken, so it stays queued for openChild and for the deliver
        // call that later consumes it.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        // The default is true, so this passes only if the list actually put false in the extra,
        // not if it left the extra out.
        assertFalse(started.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, true));
        AddEditInvoiceActivity invoice = (AddEditInvoiceActivity) openChild(list);

        invoice.findViewById(R.id.cardClientDetail).performClick();
        Activity client = openChild(invoice);
        // These two arrays are paired by index. Every client field gets a value so the save
        // validation lets the screen finish.
        String[] clientTexts = {"Acme Ltd", "Jane Roe", "1 Main St", "Springfield", "IL", "USA", "62701"};
        int[] clientIds = {R.id.editTextCompanyName, R.id.editTextName, R.id.editTextAddress,
                R.id.editTextCity, R.id.editTextState, R.id.editTextCountry, R.id.editTextZipCode};
        for (int i = 0; i < clientIds.length; i++) {
            type(client, clientIds[i], clientTexts[i]);
        }
        client.findViewById(R.id.clientDetailSave).performClick();
        // deliver fails unless saving finished the client screen, so this also checks that save
        // ended it with its result.
        deliver(invoice, client);

        invoiceBinding(invoice).imgAdd.performClick();
        Activity product = openChild(invoice);
        type(product, R.id.editTextName, "Widget");
        type(product, R.id.editTextUnitCost, "12.5");
        type(product, R.id.editTextQuantity, "2");
        product.findViewById(R.id.btnAddEdit).performClick();
        deliver(invoice, product);

        // Saving ends the invoice screen, and its result delivered to the list should insert the
        // new row.
        invoice.findViewById(R.id.btnAddEdit).performClick();
        deliver(list, invoice);

        List<InvoiceRowModel> saved = db().invoiceDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("Jane Roe", saved.get(0).getClientRowModel().getName());
        // productDao.getAll is keyed by invoice id, so this checks that the product was stored
        // under the saved invoice's id.
        assertEquals(1, db().productDao().getAll(saved.get(0).getId()).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());
        String row = rowTexts(list, 0);
        // The total 25.00 is unit cost 12.5 times quantity 2, shown with two decimals. Passing row
        // as the message prints the joined texts if the check fails.
        assertTrue(row, row.contains("Jane Roe") && row.contains("Acme Ltd") && row.contains("25.00"));

        // A new list screen loads the same row from Room, with its dates.
        InvoiceListActivity again = openList();
        // This is a new activity instance, so the row comes from a fresh Room query and not from
        // the first list's adapter.
        String reloaded = rowTexts(again, 0);
        assertTrue(reloaded, reloaded.contains("Jane Roe") && reloaded.contains(saved.get(0).getInvoiceDate())
                && reloaded.contains(saved.get(0).getDueDate()) && reloaded.contains("25.00"));
        // With rows, back goes through the interstitial stand-in (no fill) and then finishes.
        again.findViewById(R.id.imgBack).performClick();
        // With rows present, back still ends with the activity finishing.
        assertTrue(again.isFinishing());
    }

    @Test
    public void tappedRowOpensForEditAndTheResultReplacesThenRemovesIt() throws Exception {
        // The invoice and its product go straight into Room before the list opens. The product's
        // invoiceId "inv-1" matches the invoice id, which links the two.
        InvoiceRowModel stored = new InvoiceRowModel();
        stored.setId("inv-1");
        stored.setInvoiceNo("INV-1");
        ClientRowModel client = new ClientRowModel();
        client.setName("Jane Roe");
        stored.setClientRowModel(client);
        db().invoiceDao().insert(stored);
        ProductRowModel product = new ProductRowModel();
        product.setId("p-1");
        product.setInvoiceId("inv-1");
        product.setName("Widget");
        product.setUnitCost(10);
        db().productDao().insert(product);

        InvoiceListActivity list = openList();
        assertTrue(rowTexts(list, 0).contains("INV-1"));
        // Typing in the search box only refreshes the list (the first commit does not filter).
        ((SearchView) list.findViewById(R.id.search)).setQuery("zzz", false);
        // The count stays at 1 even though "zzz" matches nothing, which shows the query change
        // does not filter the adapter.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // row() lays out the recycler first so a view holder exists at position 0 to click.
        row(list, 0).performClick();
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertTrue(started.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, false));
        // The default is -1, so a missing extra fails. Position 0 tells the invoice screen which
        // row its result replaces.
        assertEquals(0, started.getIntExtra(AddEditInvoiceActivity.EXTRA_POSITION, -1));
        Activity invoice = openChild(list);
        type(invoice, R.id.editTextInvoiceNo, "INV-9");
        invoice.findViewById(R.id.btnAddEdit).performClick();
        deliver(list, invoice);

        assertEquals("INV-9", db().invoiceDao().getAll().get(0).getInvoiceNo());
        // Still one item, now showing the new number, so the result replaced the row in place
        // instead of adding one.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertTrue(rowTexts(list, 0).contains("INV-9"));

        row(list, 0).performClick();
        invoice = openChild(list);
        // imgDelete opens a confirm dialog. Its btnOk ends the invoice screen with a result that
        // makes the list drop the row.
        invoice.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        deliver(list, invoice);

        assertTrue(db().invoiceDao().getAll().isEmpty());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // When the last row goes, the list switches back to the no-data panel.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linData).getVisibility());
    }

    @Test
    public void cancelledInvoiceLeavesTheListAsItWas() throws Exception {
        InvoiceListActivity list = openList();
        list.findViewById(R.id.fabAdd).performClick();
        Activity invoice = openChild(list);
        type(invoice, R.id.editTextInvoiceNo, "INV-7");
        // Back after an edit shows a dialog. btnCancel in it leaves without saving, so the list
        // receives no new row.
        invoice.findViewById(R.id.imgBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        deliver(list, invoice);

        assertTrue(db().invoiceDao().getAll().isEmpty());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void pdfButtonOpensThePdfListAndBackLeavesAnEmptyList() throws Exception {
        InvoiceListActivity list = openList();
        View pdf = list.findViewById(R.id.imgpdf);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        pdf.performClick();
        // getNextStartedActivity consumes the intent, so the later checks see only activities
        // started after this click.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InvoicePdfList.class.getName(), next.getComponent().getClassName());

        // The storage grant that Android 10 and lower ask for opens the list once.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Granting in the shadow application makes any permission check inside the callback see
        // both permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The result is handed straight to the activity's callback, without any system permission
        // dialog.
        list.onRequestPermissionsResult(108, storage,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(InvoicePdfList.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // A null here proves the grant started exactly one activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        // With no rows, back finishes the list.
        list.findViewById(R.id.imgBack).performClick();
        assertTrue(list.isFinishing());
    }

    private static AppDataBase db() {
        // The application context reaches the same database that the activities read and write.
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Opens the list and waits until its Room query has filled it (the progress dialog closes). */
    private static InvoiceListActivity openList() throws InterruptedException {
        InvoiceListActivity list = AppTestSupport.launch(InvoiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class));
        // A latest dialog that is null or no longer showing counts as loaded. Asserting the result
        // makes the test fail if the load never ends within the time waitFor allows.
        assertTrue(AppTestSupport.waitFor(() -> {
            Dialog progress = ShadowDialog.getLatestDialog();
            return progress == null || !progress.isShowing();
        }));
        return list;
    }

    /**
     * Runs the activity that parent started for a result, from a parceled copy of the intent it
     * started (as on a device, the child gets copies of the extras, never the caller's objects).
     */
    static Activity openChild(Activity parent) throws ClassNotFoundException {
        // Peeking leaves the request for deliver to consume. The parceled copy means the child
        // cannot change objects the parent still holds.
        return AppTestSupport.follow(AppTestSupport.parceled(shadowOf(parent).peekNextStartedActivityForResult().intent));
    }

    /** Hands child's result (or RESULT_CANCELED) back to parent, as Android does when child ends. */
    static void deliver(Activity parent, Activity child) {
        // Fails early if the child is still open, for example when validation kept it open.
        assertTrue(child.isFinishing());
        // Taking the request removes it from the queue, so the next peek sees the next start. Its
        // intent lets receiveResult match the result to the request.
        ShadowActivity.IntentForResult request = shadowOf(parent).getNextStartedActivityForResult();
        // The result intent is parceled too, so the parent only gets copies. If the child never
        // set a result, Android's default RESULT_CANCELED is what arrives.
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).getResultCode(), AppTestSupport.parceled(shadowOf(child).getResultIntent()));
        // Pending work is run so the parent's views reflect the result before the assertions.
        AppTestSupport.idle();
    }

    static ActivityInvoiceAddEditBinding invoiceBinding(Activity invoice) {
        // The first child of the content frame is the root of the inflated layout, and getBinding
        // returns the data binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) invoice.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Pending work runs after each edit, so anything that reacts to the text has finished
        // before the next step.
        AppTestSupport.idle();
    }

    private static View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Measuring exactly at 1000×2000 and then laying out makes the RecyclerView create and
        // bind view holders. Without it, findViewHolderForAdapterPosition returns null and reading
        // itemView throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowTexts(Activity list, int position) {
        return texts(row(list, position));
    }

    /**
     * Walks the tree depth first and joins the text of every TextView, which includes EditTexts
     * and Buttons, each followed by '|'. For example, a row holding TextViews "A" and "B" gives
     * "A|B|".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
