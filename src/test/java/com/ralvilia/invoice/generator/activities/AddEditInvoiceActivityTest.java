/*
 * Drives AddEditInvoiceActivity the way a user would. Each test launches the list or dashboard,
 * follows the intent it recorded, and works the form through clicks and typed text. Client,
 * product and organization screens are launched with the exact intent the invoice screen recorded.
 * returnResult delivers their result intents back, so the invoice screen handles them as it would
 * on a device. Outcomes are checked both on screen and in the Room database through db(). tearDown
 * clears the database singleton so each test starts empty, and storeInvoice seeds one invoice for
 * the edit cases.
 */
package com.ralvilia.invoice.generator.activities;

import static com.ralvilia.invoice.generator.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * AddEditInvoiceActivity, opened from the invoice list or the dashboard. The client,
 * product and organization screens really run with the intent the invoice screen launched; their
 * results go back as they return them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditInvoiceActivityTest {

    /**
     * Builds rows from short JSON literals and reads back the bank details kept in preferences as
     * JSON.
     */
    private static final Gson GSON = new Gson();

    @After
    public void tearDown() throws Exception {
        // Without this the AppDataBase singleton of one test would carry into the next.
        resetDatabase();
    }

    @Test
    public void newInvoiceFromListIsFilledSavedAndBankDetailsPrefillTheNextOne() throws Exception {
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        list.findViewById(R.id.fabAdd).performClick();
        // The list starts the editor for a result; the recorded request is kept so the result can
        // be handed back to it later.
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddEditInvoiceActivity invoice = launch(AddEditInvoiceActivity.class, started.intent);

        // A new invoice starts with the number prefix only.
        assertEquals("#INV", text(invoice, R.id.editTextInvoiceNo));
        type(invoice, R.id.editTextInvoiceNo, "#INV-7");
        // Months count from zero as in DatePicker, so 2 is shown as 03; picking the invoice date
        // also sets the due date to that day, as the next assertion shows.
        pickDate(invoice, R.id.linInvoiceDate, 2024, 2, 5);
        assertEquals("05/03/2024", text(invoice, R.id.editTextDueDate));
        pickDate(invoice, R.id.editTextDueDate, 2024, 2, 20);
        assertEquals("20/03/2024", text(invoice, R.id.editTextDueDate));
        enterClient(invoice);
        assertTrue(shown(body(invoice), "Ann Lee"));
        // Two lines of 100 each (50 x 2 and 25 x 4) make a subtotal of 200.
        addProduct(invoice, "Desk", "50", "2");
        addProduct(invoice, "Lamp", "25", "4");

        selectCurrency(invoice, "EUR");
        type(invoice, R.id.editTextDiscount, "10");
        type(invoice, R.id.editTextShippingCharges, "15");
        type(invoice, R.id.editTextTax, "5");
        // The subtotal is shown with the selected currency's symbol.
        assertTrue(shown(body(invoice), "€200.00"));
        // The asserted total fits this order: 200 less a 10% discount is 180, plus 15 shipping is
        // 195, plus 5% tax on 195 (9.75) gives 204.75.
        assertEquals("204.75", text(invoice, R.id.textTotal));

        // Ticking the box reveals the bank fields, which must then be filled for the save to pass.
        click(invoice, R.id.checkbox);
        assertEquals(View.VISIBLE, body(invoice).findViewById(R.id.bankcontent).getVisibility());
        fill(body(invoice), new int[] {R.id.editTextBankName, R.id.editTextAcNo, R.id.editTextCodePrefix,
                R.id.editTextCodeBankCode}, "First Bank", "12345", "SWIFT", "FB001");
        click(invoice, R.id.btnAddEdit);

        // A successful save finishes the screen and stores one row with the form's values, plus
        // two products under its id.
        assertTrue(invoice.isFinishing());
        assertEquals(1, db().invoiceDao().getAll().size());
        InvoiceRowModel row = db().invoiceDao().getAll().get(0);
        assertEquals("#INV-7", row.getInvoiceNo());
        assertEquals("05/03/2024 20/03/2024", row.getInvoiceDate() + " " + row.getDueDate());
        assertEquals("Ann Lee", row.getClientRowModel().getName());
        assertEquals("EUR", row.getCurrencySymbol());
        assertEquals(204.75, row.getTotal(), 0.001);
        assertEquals("FB001", row.isCheckbox() ? row.getBankCode() : "");
        assertEquals(2, db().productDao().getAll(row.getId()).size());
        // Saving also writes the bank details to default preferences under MyObject as JSON; the
        // next invoice reads them back from there.
        String bank = PreferenceManager.getDefaultSharedPreferences(invoice).getString("MyObject", "");
        assertEquals("12345", GSON.fromJson(bank, BankDetalModel.class).getAcNo());

        Intent result = shadowOf(invoice).getResultIntent();
        // Delivering the result makes the list reload and show the new row.
        shadowOf(list).receiveResult(started.intent, shadowOf(invoice).getResultCode(), result);
        idle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // The next invoice, from the dashboard tile: ticking the box fills in the saved details.
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView tiles = main.findViewById(R.id.recycler);
        layout(tiles);
        // Tile 0 is the new-invoice tile; it uses plain startActivity, so its intent is read with
        // nextStarted.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddEditInvoiceActivity next = (AddEditInvoiceActivity) follow(nextStarted());
        // On a new invoice, ticking the box fills the fields from the preferences saved above.
        click(next, R.id.checkbox);
        assertEquals("First Bank", text(next, R.id.editTextBankName));
        assertEquals("SWIFT", text(next, R.id.editTextCodePrefix));
    }

    @Test
    public void reopenedInvoiceShowsItsProductsAndSavesProductEditAndDelete() throws Exception {
        // Seeds inv-1 with Chair 30 x 1 and Table 100 x 1, so the opening total is 30 + 100 =
        // 130.00.
        storeInvoice();
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        // Opening the only row starts the editor in edit mode for that invoice.
        AddEditInvoiceActivity invoice = launch(AddEditInvoiceActivity.class, openFromList(list).intent);

        assertTrue(shown(body(invoice), "Bob Ray"));
        RecyclerView rows = body(invoice).findViewById(R.id.recycler);
        // Row holders exist only after a layout pass.
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shown(rows, "Table"));
        assertEquals("130.00", text(invoice, R.id.textTotal));

        // Edit the first product (Chair, 30.00) on the product screen: quantity 1 -> 3.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Null name and cost leave those fields as loaded, so only the quantity changes: Chair
        // becomes 30 x 3 = 90, and the total becomes 90 + 100 = 190.00.
        runProductScreen(invoice, null, null, "3");
        assertEquals("190.00", text(invoice, R.id.textTotal));
        // Delete the second with its row icon.
        layout(rows);
        // The product result refreshed the adapter, so the rows are laid out again before position
        // 1 is read.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDelete).performClick();
        // Delete asks first; OK removes the product from the database right away, before any save.
        pressDialog(true);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, db().productDao().getAll("inv-1").size());

        // Shipping typed after the product changes is stored on the invoice row by the save.
        type(invoice, R.id.editTextShippingCharges, "5");
        click(invoice, R.id.btnAddEdit);

        assertTrue(invoice.isFinishing());
        assertEquals(5.0, db().invoiceDao().getAll().get(0).getShippingCharge(), 0);
        assertEquals(3.0, db().productDao().getAll("inv-1").get(0).getQuantity(), 0);
        Intent result = shadowOf(invoice).getResultIntent();
        // The result marks an edit of the row at position 0.
        assertTrue(result.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, false));
        assertEquals(0, result.getIntExtra(AddEditInvoiceActivity.EXTRA_POSITION, -1));
    }

    @Test
    public void clearAllEmptiesProductsAndDeleteRemovesTheInvoice() throws Exception {
        storeInvoice();
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        IntentForResult started = openFromList(list);
        AddEditInvoiceActivity invoice = launch(AddEditInvoiceActivity.class, started.intent);

        // Clear all asks first; OK deletes every product of the invoice and switches the product
        // area to its empty state.
        click(invoice, R.id.imgClearAll);
        pressDialog(true);
        assertEquals(0, db().productDao().getAll("inv-1").size());
        assertEquals(View.VISIBLE, body(invoice).findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, body(invoice).findViewById(R.id.linData).getVisibility());

        // The toolbar's imgDelete deletes the whole invoice, unlike the imgDelete on a product
        // row.
        click(toolbar(invoice), R.id.imgDelete);
        pressDialog(true);
        assertTrue(invoice.isFinishing());
        assertEquals(0, db().invoiceDao().getAll().size());
        Intent result = shadowOf(invoice).getResultIntent();
        // The deleted flag in the result makes the list drop the row, so its count falls to 0.
        assertTrue(result.getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_DELETED, false));
        shadowOf(list).receiveResult(started.intent, shadowOf(invoice).getResultCode(), result);
        idle();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void saveIsRefusedInCheckValidationOrder() throws Exception {
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        list.findViewById(R.id.fabAdd).performClick();
        AddEditInvoiceActivity invoice = launch(AddEditInvoiceActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent);

        // Checks run in a fixed order: with no client, the client dialog comes first, before
        // products are checked.
        assertRefused(invoice, R.string.add_client_details);
        enterClient(invoice);
        assertRefused(invoice, R.string.add_product);
        addProduct(invoice, "Desk", "50", "2");
        // A discount of 100 gets a field error on the discount box; 10 passes.
        type(invoice, R.id.editTextDiscount, "100");
        assertRefused(invoice, R.id.editTextDiscount);
        type(invoice, R.id.editTextDiscount, "10");
        // A tax of 100 is refused the same way; 5 passes.
        type(invoice, R.id.editTextTax, "100");
        assertRefused(invoice, R.id.editTextTax);
        type(invoice, R.id.editTextTax, "5");
        click(invoice, R.id.checkbox);
        // With the bank box ticked and its fields empty, the bank dialog refuses the save.
        assertRefused(invoice, R.string.add_bank_details);
        // A code prefix without a bank code is refused too.
        fill(body(invoice), new int[] {R.id.editTextAcNo, R.id.editTextCodePrefix}, "12345", "SWIFT");
        assertRefused(invoice, R.string.add_bank_details);
    }

    @Test
    public void backAsksOnlyAboutChangesAndExitDropsANewInvoicesProducts() throws Exception {
        storeInvoice();
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        AddEditInvoiceActivity edit = launch(AddEditInvoiceActivity.class, openFromList(list).intent);
        // Remembering the latest dialog shows whether back opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Nothing changed since loading, so back finishes with no dialog.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertSame(before, ShadowDialog.getLatestDialog());

        edit = launch(AddEditInvoiceActivity.class, openFromList(list).intent);
        type(edit, R.id.editTextNotes, "Paid in cash");
        // After a change the back arrow asks before leaving; OK saves the note and finishes.
        click(toolbar(edit), R.id.imgBack);
        assertFalse(edit.isFinishing());
        pressDialog(true);
        assertTrue(edit.isFinishing());
        assertEquals("Paid in cash", db().invoiceDao().getAll().get(0).getNote());

        // Ticking and unticking the bank box writes nothing, so Exit still drops the edit.
        edit = launch(AddEditInvoiceActivity.class, openFromList(list).intent);
        type(edit, R.id.editTextNotes, "Draft note");
        click(edit, R.id.checkbox);
        click(edit, R.id.checkbox);
        edit.onBackPressed();
        // Cancel leaves without saving, so the stored note is still the one from the previous
        // edit.
        pressDialog(false);
        assertEquals("Paid in cash", db().invoiceDao().getAll().get(0).getNote());
        // A model and its copy, client and products unset, are the same invoice.
        InvoiceRowModel unset = new InvoiceRowModel();
        assertTrue(unset.equals(new InvoiceRowModel(unset)));

        list.findViewById(R.id.fabAdd).performClick();
        AddEditInvoiceActivity fresh = launch(AddEditInvoiceActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent);
        // A product added to a new invoice is stored at once under the id the invoice was given,
        // before the invoice itself is saved.
        String id = addProduct(fresh, "Desk", "50", "2").getInvoiceId();
        assertEquals(1, db().productDao().getAll(id).size());
        fresh.onBackPressed();
        // Leaving without saving deletes those products; the seeded invoice stays the only row.
        pressDialog(false);
        assertTrue(fresh.isFinishing());
        assertEquals(0, db().productDao().getAll(id).size());
        assertEquals(1, db().invoiceDao().getAll().size());
    }

    @Test
    public void organizationEditAndPrintSaveTheInvoiceAndOpenTheTemplates() throws Exception {
        storeInvoice();
        // The organization the first-launch setup stored.
        AppPref.setOrganizationDetails(RuntimeEnvironment.getApplication(), GSON.fromJson("{companyName:'Acme',"
                + "name:'Jo',address:'2 High St',city:'York',state:'Yorks',country:'UK',zipCode:'YO1'}", OrganizationRowModel.class));
        InvoiceListActivity list = launch(InvoiceListActivity.class, new Intent());
        AddEditInvoiceActivity invoice = launch(AddEditInvoiceActivity.class, openFromList(list).intent);
        // The name shown comes from the organization kept in AppPref; the seeded invoice row sets
        // none.
        assertTrue(shown(body(invoice), "Acme"));

        click(invoice, R.id.cardOrganizationDetail);
        IntentForResult started = shadowOf(invoice).getNextStartedActivityForResult();
        // The organization screen receives exactly the extras the invoice screen sent.
        AddEditOrganizationActivity screen = launch(AddEditOrganizationActivity.class, started.intent);
        fill(screen.findViewById(R.id.scrollRoot), new int[] {R.id.editTextCompanyName}, "Acme Two");
        // The organization that comes back replaces the one shown on the invoice.
        returnResult(invoice, started, screen, R.id.organizeDetailSave);
        assertTrue(shown(body(invoice), "Acme Two"));

        type(invoice, R.id.editTextTerms, "Net 30");
        // imgOther saves the invoice first and then starts SampleListActivity with the saved model
        // as a Parcelable extra; the invoice screen stays open.
        click(toolbar(invoice), R.id.imgOther);

        assertEquals("Net 30", db().invoiceDao().getAll().get(0).getTerms());
        Intent next = nextStarted();
        assertEquals(SampleListActivity.class.getName(), next.getComponent().getClassName());
        InvoiceRowModel sent = next.getParcelableExtra(SampleListActivity.EXTRA_MODEL);
        assertEquals("Net 30", sent.getTerms());
        assertEquals("Acme Two", sent.getOrganizationRowModel().getCompanyName());
        assertFalse(invoice.isFinishing());
        // The template list must open from that intent.
        assertNotNull(follow(next));
    }

    // ---- steps a user takes ----

    /** The form; the toolbar include has views of its own named spinner, imgAdd and imgDelete. */
    private static View body(Activity activity) {
        return activity.findViewById(R.id.scrollRoot);
    }

    private static View toolbar(Activity activity) {
        return activity.findViewById(R.id.includedToolbar);
    }

    /**
     * Looks only inside the form, so ids the toolbar also uses resolve to the form's view.
     */
    private static void click(Activity activity, int id) {
        click(body(activity), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Drains the looper so dialogs and work posted by the click exist before the next check.
        idle();
    }

    private static String text(Activity activity, int id) {
        // Any TextView subclass works, EditText included.
        return ((TextView) body(activity).findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        fill(body(activity), new int[] {id}, value);
    }

    private static void fill(View root, int[] ids, String... values) {
        // Ids and values pair by index; values needs at least ids.length entries.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) root.findViewById(ids[i])).setText(values[i]);
        }
        // One drain after all the fields, so work posted by the edits has run.
        idle();
    }

    private static void layout(RecyclerView recycler) {
        // Exact specs of 1000 by 2000 make the RecyclerView bind its rows; before a layout pass,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        // The click must have shown a DatePickerDialog as the latest dialog, or this cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button runs the date-set listener as a user's OK would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pressDialog(boolean ok) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; the app's own dialogs carry btnOk and
        // btnCancel.
        assertTrue(dialog.isShowing());
        dialog.findViewById(ok ? R.id.btnOk : R.id.btnCancel).performClick();
        idle();
    }

    private static void selectCurrency(Activity activity, String code) {
        Spinner spinner = body(activity).findViewById(R.id.spinner);
        // Matches by label; when nothing matches, the selection stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((SpinnerRowModel) spinner.getItemAtPosition(i)).getLabel().equals(code)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    /** Taps the client card, fills the client screen it opened, saves there. */
    private static void enterClient(AddEditInvoiceActivity invoice) {
        click(invoice, R.id.cardClientDetail);
        IntentForResult started = shadowOf(invoice).getNextStartedActivityForResult();
        AddEditClientActivity client = launch(AddEditClientActivity.class, started.intent);
        fill(client.findViewById(R.id.scrollRoot), new int[] {R.id.editTextCompanyName, R.id.editTextName,
                R.id.editTextAddress, R.id.editTextCity, R.id.editTextState, R.id.editTextCountry, R.id.editTextZipCode},
                "Lee Ltd", "Ann Lee", "1 Main St", "Leeds", "Yorks", "UK", "LS1");
        returnResult(invoice, started, client, R.id.clientDetailSave);
    }

    private static ProductRowModel addProduct(AddEditInvoiceActivity invoice, String name, String cost, String quantity) {
        click(invoice, R.id.imgAdd);
        // Returns the ProductRowModel that the product screen put in its result.
        return runProductScreen(invoice, name, cost, quantity);
    }

    /** Runs the product screen the invoice just opened, sets the given fields, saves there. */
    private static ProductRowModel runProductScreen(Activity invoice, String name, String cost, String quantity) {
        IntentForResult started = shadowOf(invoice).getNextStartedActivityForResult();
        AddEditProductActivity product = launch(AddEditProductActivity.class, started.intent);
        // A null name skips name and cost, for editing a product that already exists.
        if (name != null) {
            fill(product.findViewById(R.id.scrollRoot), new int[] {R.id.editTextName, R.id.editTextUnitCost}, name, cost);
        }
        fill(product.findViewById(R.id.scrollRoot), new int[] {R.id.editTextQuantity}, quantity);
        // The result's EXTRA_MODEL is the saved product, including its invoiceId.
        return returnResult(invoice, started, product, R.id.btnAddEdit).getParcelableExtra(AddEditProductActivity.EXTRA_MODEL);
    }

    /** Clicks save on the screen the invoice opened and hands that screen's result back. */
    private static Intent returnResult(Activity invoice, IntentForResult started, Activity screen, int save) {
        // Save must finish the sub-screen; its code and intent then reach the invoice screen as
        // onActivityResult arguments.
        screen.findViewById(save).performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(invoice).receiveResult(started.intent, shadowOf(screen).getResultCode(), result);
        idle();
        return result;
    }

    /** Save is refused with this dialog title or field error; nothing stored, the screen stays. */
    private static void assertRefused(Activity invoice, int titleOrField) {
        Dialog before = ShadowDialog.getLatestDialog();
        View field = body(invoice).findViewById(titleOrField);
        // An id found in the form is a field whose error is checked; otherwise the id is a string
        // for a dialog title. Clearing the old error first keeps a leftover error from passing the
        // check.
        if (field != null) {
            ((EditText) field).setError(null);
        }
        click(invoice, R.id.btnAddEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (field != null) {
            assertNotNull(((EditText) field).getError());
            // A field error must come without a new dialog.
            assertSame(before, dialog);
        } else {
            assertTrue(dialog != before && dialog.isShowing());
            assertEquals(invoice.getString(titleOrField), ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
            // Cancel closes the dialog, so the next attempt has to show a new one.
            dialog.findViewById(R.id.btnCancel).performClick();
        }
        assertFalse(invoice.isFinishing());
        assertEquals(0, db().invoiceDao().getAll().size());
    }

    private static IntentForResult openFromList(InvoiceListActivity list) throws Exception {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list loads in the background and posts to the main looper, so the test waits for its
        // single row.
        assertTrue(waitFor(() -> recycler.getAdapter().getItemCount() == 1));
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list starts the editor for a result, so the request is read from the shadow
        // activity.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    // ---- data ----

    private static AppDataBase db() {
        // The same singleton the app uses; tearDown clears it after each test.
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static boolean shown(View view, String value) {
        // A hidden view never matches, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            // The whole text must equal the value, and EditText counts too.
            return ((TextView) view).getText().toString().equals(value);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), value)) {
                return true;
            }
        }
        return false;
    }

    /** An invoice saved earlier: inv-1, client Bob Ray, EUR, products Chair 30.00 and Table 100.00. */
    private static void storeInvoice() {
        // Gson fills the models straight from the JSON literals; fields left out keep their
        // defaults.
        db().invoiceDao().insert(GSON.fromJson("{id:'inv-1',invoiceNo:'#INV-1',clientRowModel:{name:'Bob Ray'},"
                + "currencySymbol:'EUR',currencySymbolValue:'€'}", InvoiceRowModel.class));
        db().productDao().insert(GSON.fromJson("{id:'p-0',invoiceId:'inv-1',name:'Chair',unitCost:30,quantity:1}", ProductRowModel.class));
        db().productDao().insert(GSON.fromJson("{id:'p-1',invoiceId:'inv-1',name:'Table',unitCost:100,quantity:1}", ProductRowModel.class));
    }
}
