/*
 * Tests the client, product and organization child screens of a new AddEditInvoiceActivity,
 * reusing the list test's helpers. Each child runs from a parceled copy of the intent the invoice
 * started, and its result returns through deliver. Each test first clicks save with a field
 * missing or zero and checks that the screen stays open with an error on that field. It then
 * checks where the saved data lands: the result intent for a client, Room rows for a product, and
 * AppPref for the organization. tearDown resets the database after each test.
 */
package com.ralvilia.invoice.generator.activities;

import static com.ralvilia.invoice.generator.activities.InvoiceListActivityTest.deliver;
import static com.ralvilia.invoice.generator.activities.InvoiceListActivityTest.invoiceBinding;
import static com.ralvilia.invoice.generator.activities.InvoiceListActivityTest.openChild;
import static com.ralvilia.invoice.generator.activities.InvoiceListActivityTest.texts;
import static com.ralvilia.invoice.generator.activities.InvoiceListActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.databinding.ActivityInvoiceAddEditBinding;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The client, product and organization screens, each opened from a new invoice
 * by the intent the invoice started, filled and saved through their own views, with the result
 * handed back to the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyScreensTest {

    /**
     * The order matches the value arrays by index. Zip code comes last, so a loop can stop one
     * short and leave it empty.
     */
    private static final int[] CLIENT_FIELDS = {R.id.editTextCompanyName, R.id.editTextName,
            R.id.editTextAddress, R.id.editTextCity, R.id.editTextState, R.id.editTextCountry,
            R.id.editTextZipCode};

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDatabase();
    }

    @Test
    public void clientNeedsEveryRequiredFieldAndIsReturnedToTheInvoice() throws Exception {
        Activity invoice = newInvoice();
        invoiceBinding(invoice).cardClientDetail.performClick();
        Activity client = openChild(invoice);

        client.findViewById(R.id.clientDetailSave).performClick();
        // An empty form keeps the screen open.
        assertFalse(client.isFinishing());
        assertNotNull(error(client, R.id.editTextCompanyName));
        // Only the first empty field is flagged: company name has an error and name does not yet.
        assertNull(error(client, R.id.editTextName));

        String[] values = {"Acme Ltd", "Jane Roe", "1 Main St", "Springfield", "IL", "USA", "62701"};
        // The loop stops at length - 1, so the zip code stays empty while every other field is
        // filled.
        for (int i = 0; i < CLIENT_FIELDS.length - 1; i++) {
            type(client, CLIENT_FIELDS[i], values[i]);
        }
        type(client, R.id.editTextEmailId, "jane@acme.test");
        client.findViewById(R.id.clientDetailSave).performClick();
        assertFalse(client.isFinishing());
        // With only the zip code missing, the error moves to that field.
        assertNotNull(error(client, R.id.editTextZipCode));

        type(client, R.id.editTextZipCode, "62701");
        client.findViewById(R.id.clientDetailSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(client).getResultCode());
        // The model is read from the child's own result intent, before deliver passes a parceled
        // copy to the invoice.
        ClientRowModel returned = shadowOf(client).getResultIntent().getParcelableExtra(AddEditClientActivity.EXTRA_MODEL);
        assertEquals("Acme Ltd", returned.getCompanyName());
        assertEquals("Jane Roe", returned.getName());
        assertEquals("Springfield", returned.getCity());
        assertEquals("62701", returned.getZipCode());
        assertEquals("jane@acme.test", returned.getEmailId());

        deliver(invoice, client);
        String card = texts(invoiceBinding(invoice).cardClientDetail);
        assertTrue(card, card.contains("Jane Roe") && card.contains("Acme Ltd") && card.contains("1 Main St"));
    }

    @Test
    public void clientBackWithoutChangesLeavesAtOnceAndExitDropsChanges() throws Exception {
        Activity invoice = newInvoice();
        invoiceBinding(invoice).cardClientDetail.performClick();
        Activity client = openChild(invoice);
        // Back with no edits finishes at once, without a dialog.
        client.findViewById(R.id.imgBack).performClick();
        assertTrue(client.isFinishing());
        deliver(invoice, client);

        invoiceBinding(invoice).cardClientDetail.performClick();
        client = openChild(invoice);
        type(client, R.id.editTextName, "Jane Roe");
        client.findViewById(R.id.imgBack).performClick();
        // After an edit, back opens a dialog instead of finishing.
        assertFalse(client.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // btnCancel in that dialog exits with RESULT_CANCELED, so the typed name never reaches the
        // invoice card.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(client).getResultCode());
        deliver(invoice, client);
        assertFalse(texts(invoiceBinding(invoice).cardClientDetail).contains("Jane Roe"));
    }

    @Test
    public void productNeedsNameCostAndQuantityAndIsInsertedForTheInvoice() throws Exception {
        Activity invoice = newInvoice();
        invoiceBinding(invoice).imgAdd.performClick();
        Activity product = openChild(invoice);
        // A new product has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, product.findViewById(R.id.imgDelete).getVisibility());

        product.findViewById(R.id.btnAddEdit).performClick();
        assertFalse(product.isFinishing());
        assertNotNull(error(product, R.id.editTextName));

        type(product, R.id.editTextName, "Widget");
        // A unit cost of 0 is rejected like an empty one.
        type(product, R.id.editTextUnitCost, "0");
        product.findViewById(R.id.btnAddEdit).performClick();
        assertFalse(product.isFinishing());
        assertNotNull(error(product, R.id.editTextUnitCost));

        type(product, R.id.editTextUnitCost, "12.5");
        type(product, R.id.editTextQuantity, "0");
        product.findViewById(R.id.btnAddEdit).performClick();
        assertFalse(product.isFinishing());
        assertNotNull(error(product, R.id.editTextQuantity));
        // No row is written while validation fails.
        assertTrue(db().productDao().getAll(invoiceId(product)).isEmpty());

        type(product, R.id.editTextQuantity, "2");
        product.findViewById(R.id.btnAddEdit).performClick();
        // The product screen itself writes the row to Room before finishing, so it is present even
        // before deliver.
        assertEquals(Activity.RESULT_OK, shadowOf(product).getResultCode());
        List<ProductRowModel> stored = db().productDao().getAll(invoiceId(product));
        assertEquals(1, stored.size());
        assertEquals("Widget", stored.get(0).getName());
        assertEquals(12.5, stored.get(0).getUnitCost(), 0);
        assertEquals(2, stored.get(0).getQuantity(), 0);

        deliver(invoice, product);
        String row = productRow(invoice, 0);
        // 12.5 times 2 gives the row total 25.00.
        assertTrue(row, row.contains("Widget") && row.contains("25.00"));
    }

    @Test
    public void productOpenedFromItsRowIsUpdatedThenDeleted() throws Exception {
        Activity invoice = newInvoice();
        invoiceBinding(invoice).imgAdd.performClick();
        Activity product = openChild(invoice);
        type(product, R.id.editTextName, "Widget");
        type(product, R.id.editTextUnitCost, "10");
        type(product, R.id.editTextQuantity, "1");
        product.findViewById(R.id.btnAddEdit).performClick();
        deliver(invoice, product);
        // The invoice id comes from the product screen's intent model, which still holds it after
        // the screen finishes.
        String invoiceId = invoiceId(product);

        productRowView(invoice, 0).performClick();
        product = openChild(invoice);
        // The stored cost of 10 comes back formatted with two decimals.
        assertEquals("10.00", ((EditText) product.findViewById(R.id.editTextUnitCost)).getText().toString());
        type(product, R.id.editTextQuantity, "3");
        product.findViewById(R.id.btnAddEdit).performClick();
        deliver(invoice, product);
        assertEquals(3, db().productDao().getAll(invoiceId).get(0).getQuantity(), 0);
        assertEquals(1, productRecycler(invoice).getAdapter().getItemCount());
        // 10 times 3 gives 30.00. The count stays at 1, so the update replaced the row instead of
        // adding one.
        assertTrue(productRow(invoice, 0).contains("30.00"));

        productRowView(invoice, 0).performClick();
        product = openChild(invoice);
        View delete = product.findViewById(R.id.imgDelete);
        // When an existing product is edited, delete is shown.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The result carries EXTRA_IS_DELETED set to true, which the invoice uses to drop the row.
        assertTrue(shadowOf(product).getResultIntent().getBooleanExtra(AddEditProductActivity.EXTRA_IS_DELETED, false));
        deliver(invoice, product);

        assertTrue(db().productDao().getAll(invoiceId).isEmpty());
        assertEquals(0, productRecycler(invoice).getAdapter().getItemCount());
    }

    @Test
    public void organizationEditedFromTheInvoiceIsSavedToPrefsAndReturned() throws Exception {
        // Marks the app as past its first launch before the organization screen opens. The loop
        // after saving checks that no MainActivity was started.
        AppPref.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        OrganizationRowModel saved = new OrganizationRowModel();
        saved.setCompanyName("Old Co");
        saved.setName("Sam Poe");
        saved.setAddress("2 High St");
        saved.setCity("Leeds");
        saved.setState("Yorks");
        saved.setCountry("UK");
        saved.setZipCode("LS1");
        // Details stored in prefs so the organization screen opens prefilled with them.
        AppPref.setOrganizationDetails(RuntimeEnvironment.getApplication(), saved);

        Activity invoice = newInvoice();
        invoiceBinding(invoice).cardOrganizationDetail.performClick();
        Activity organization = openChild(invoice);
        assertEquals("Old Co", ((EditText) organization.findViewById(R.id.editTextCompanyName)).getText().toString());

        // Clearing the city blocks the save, and the prefs keep "Leeds".
        type(organization, R.id.editTextCity, "");
        organization.findViewById(R.id.organizeDetailSave).performClick();
        assertFalse(organization.isFinishing());
        assertNotNull(error(organization, R.id.editTextCity));
        assertEquals("Leeds", AppPref.getOrganizationDetails(RuntimeEnvironment.getApplication()).getCity());

        type(organization, R.id.editTextCity, "York");
        type(organization, R.id.editTextCompanyName, "New Co");
        organization.findViewById(R.id.organizeDetailSave).performClick();
        OrganizationRowModel prefs = AppPref.getOrganizationDetails(RuntimeEnvironment.getApplication());
        assertEquals("New Co", prefs.getCompanyName());
        assertEquals("York", prefs.getCity());
        assertEquals(Activity.RESULT_OK, shadowOf(organization).getResultCode());
        // Drains every start that AppTestSupport.nextStarted reports until it returns null.
        for (Intent next = AppTestSupport.nextStarted(); next != null; next = AppTestSupport.nextStarted()) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }

        deliver(invoice, organization);
        String card = texts(invoiceBinding(invoice).cardOrganizationDetail);
        assertTrue(card, card.contains("New Co") && card.contains("York"));
    }

    private static Activity newInvoice() {
        return AppTestSupport.launch(AddEditInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditInvoiceActivity.class));
    }

    private static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns null when the field has no error set.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    private static String invoiceId(Activity product) {
        // The model in the product screen's intent carries the invoice id that the product rows
        // are stored under.
        ProductRowModel model = product.getIntent().getParcelableExtra(AddEditProductActivity.EXTRA_MODEL);
        return model.getInvoiceId();
    }

    private static RecyclerView productRecycler(Activity invoice) {
        ActivityInvoiceAddEditBinding binding = invoiceBinding(invoice);
        // The same exact measure and layout as the list test, so view holders exist before a row
        // is looked up.
        binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        binding.recycler.layout(0, 0, 1000, 2000);
        return binding.recycler;
    }

    private static View productRowView(Activity invoice, int position) {
        return productRecycler(invoice).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String productRow(Activity invoice, int position) {
        return texts(productRowView(invoice, position));
    }
}
