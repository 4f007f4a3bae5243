/*
 * Robolectric tests that open the app's Room database through AppDataBase.getAppDatabase and check
 * that invoice, product and demo rows survive insert, read, update and delete through their DAOs.
 * A further test builds a version-1 SQLite file by hand and then opens it the normal way,
 * expecting its rows to come through at version 2. In that old schema, client and organization
 * details are flat columns prefixed client_ and organization_. The tests expect them back as
 * ClientRowModel and OrganizationRowModel objects on each invoice. After every test an @After hook
 * hands cleanup to AppTestSupport.resetDatabase.
 */
package com.ralvilia.invoice.generator.roomsDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;

import com.ralvilia.invoice.generator.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * The Room database the app opens with AppDataBase.getAppDatabase: invoices, products by invoice,
 * demo rows, and a version-1 file opened through MIGRATION_1_2.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /**
     * Robolectric's application context. getAppDatabase receives it, and the migration test
     * resolves its file path from it, so both refer to the same app storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetSingleton() throws Exception {
        // JUnit runs this after every test, pass or fail, so the cleanup also happens when an
        // assertion throws partway through.
        AppTestSupport.resetDatabase();
    }

    @Test
    public void invoiceWithClientAndOrganizationSurvivesInsertUpdateDelete() {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        InvoiceRowModel invoice = new InvoiceRowModel();
        invoice.setId("inv1");
        invoice.setInvoiceNo("INV-1");
        invoice.setInvoiceDateInMillis(1000L);
        invoice.setDiscount(10);
        ClientRowModel client = new ClientRowModel();
        client.setName("Client A");
        client.setCity("Town");
        invoice.setClientRowModel(client);
        OrganizationRowModel organization = new OrganizationRowModel();
        organization.setCompanyName("Org Ltd");
        invoice.setOrganizationRowModel(organization);
        invoice.setBankName("Bank");
        invoice.setCheckbox(true);
        db.invoiceDao().insert(invoice);

        // get(0) assumes this is the only invoice row, so the test depends on starting from an
        // empty table.
        InvoiceRowModel stored = db.invoiceDao().getAll().get(0);
        assertEquals("INV-1", stored.getInvoiceNo());
        assertEquals(1000L, stored.getInvoiceDateInMillis());
        // The floating-point overload with a zero delta demands an exact match. 10 is exactly
        // representable as a double, so it survives a REAL column unchanged.
        assertEquals(10, stored.getDiscount(), 0);
        // Whole-object comparison. The stored copy is a new instance built from the cursor, so
        // this passes only if ClientRowModel.equals compares field values.
        assertEquals(client, stored.getClientRowModel());
        assertEquals("Org Ltd", stored.getOrganizationRowModel().getCompanyName());
        assertEquals("Bank", stored.getBankName());
        assertTrue(stored.isCheckbox());

        // The client object is changed after the insert and the invoice is updated with it. The
        // re-read name shows the update also writes the client's fields, not only the top-level
        // columns.
        client.setName("Client B");
        invoice.setCheckbox(false);
        // Room's update and delete return the number of rows affected, so 1 means the invoice
        // passed in matched exactly one row.
        assertEquals(1, db.invoiceDao().update(invoice));
        stored = db.invoiceDao().getAll().get(0);
        assertEquals("Client B", stored.getClientRowModel().getName());
        assertFalse(stored.isCheckbox());

        assertEquals(1, db.invoiceDao().delete(invoice));
        assertTrue(db.invoiceDao().getAll().isEmpty());
    }

    @Test
    public void productsAreKeptByInvoice() {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        // first is kept so it can be changed and passed back to update and delete. p1 and p2 share
        // inv1 and p3 belongs to inv2, which the per-invoice checks keep apart.
        ProductRowModel first = product("p1", "inv1", "Pen", 2, 3);
        db.productDao().insert(first);
        db.productDao().insert(product("p2", "inv1", "Ink", 5, 1));
        db.productDao().insert(product("p3", "inv2", "Pad", 1, 1));
        assertEquals(2, db.productDao().getAll("inv1").size());

        first.setQuantity(4);
        db.productDao().update(first);
        // Reads index 0 and expects the new quantity 4 there, so the check depends on p1 coming
        // back ahead of p2.
        assertEquals(4, db.productDao().getAll("inv1").get(0).getQuantity(), 0);

        db.productDao().delete(first);
        List<ProductRowModel> left = db.productDao().getAll("inv1");
        assertEquals(1, left.size());
        assertEquals("Ink", left.get(0).getName());

        // deleteAll is scoped by invoice id: inv1 empties while inv2's single product stays.
        db.productDao().deleteAll("inv1");
        assertTrue(db.productDao().getAll("inv1").isEmpty());
        assertEquals(1, db.productDao().getAll("inv2").size());
    }

    @Test
    public void demoRowsInsertUpdateDelete() {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        DemoRowModel row = new DemoRowModel();
        row.setId("d1");
        row.setNote("note 0");
        db.demoDao().insert(row);
        row.setNote("changed");
        db.demoDao().update(row);
        assertEquals("changed", db.demoDao().getAll().get(0).getNote());
        db.demoDao().delete(row);
        assertTrue(db.demoDao().getAll().isEmpty());
    }

    @Test
    public void versionOneFileOpensThroughMigration() {
        // The file name must be the one AppDataBase opens. Otherwise getAppDatabase would create a
        // fresh, empty database, and get(0) below would throw.
        File file = context.getDatabasePath("basedemo1.db");
        // The databases directory may not exist yet, and openOrCreateDatabase cannot create a file
        // in a missing directory.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-1 invoice table has no acHoder or checkbox columns. The checks after opening
        // therefore expect those fields to read back as null and false.
        v1.execSQL("CREATE TABLE IF NOT EXISTS `invoiceList` (`id` TEXT NOT NULL, `invoiceNo` TEXT, `invoiceDateInMillis` INTEGER NOT NULL, `dueDateInMillis` INTEGER NOT NULL, `note` TEXT, `terms` TEXT, `client_companyName` TEXT, `client_name` TEXT, `client_address` TEXT, `client_address2` TEXT, `client_city` TEXT, `client_state` TEXT, `client_country` TEXT, `client_zipCode` TEXT, `client_mobileNo` TEXT, `client_emailId` TEXT, `subTotal` REAL NOT NULL, `discount` REAL NOT NULL, `shippingCharge` REAL NOT NULL, `tax` REAL NOT NULL, `currencySymbol` TEXT, `currencySymbolValue` TEXT, `organization_companyName` TEXT, `organization_name` TEXT, `organization_address` TEXT, `organization_address2` TEXT, `organization_city` TEXT, `organization_state` TEXT, `organization_country` TEXT, `organization_zipCode` TEXT, `organization_mobileNo` TEXT, `organization_emailId` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE IF NOT EXISTS `productList` (`id` TEXT NOT NULL, `invoiceId` TEXT, `name` TEXT, `unitCost` REAL NOT NULL, `quantity` REAL NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE IF NOT EXISTS `demoList` (`id` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`id`))");
        // The NOT NULL numeric columns get literal values and the unnamed columns stay NULL. The
        // Object[] values fill the ? placeholders in order.
        v1.execSQL("INSERT INTO invoiceList (id, invoiceNo, invoiceDateInMillis, dueDateInMillis, note, terms, client_name, subTotal, discount, shippingCharge, tax, currencySymbol, currencySymbolValue) VALUES (?, ?, 5, 6, ?, ?, ?, 6, 0, 0, 0, ?, ?)",
                new Object[]{"old", "INV-OLD", "", "", "Old client", "USD", "$"});
        v1.execSQL("INSERT INTO productList (id, invoiceId, name, unitCost, quantity) VALUES (?, ?, ?, 2, 3)",
                new Object[]{"p1", "old", "Pen"});
        v1.execSQL("INSERT INTO demoList (id, note) VALUES (?, ?)", new Object[]{"d1", "kept"});
        // Room compares SQLite's user_version with its own schema version. Stamping 1 here makes
        // it run the upgrade instead of treating the file as current.
        v1.setVersion(1);
        // The file is closed before Room opens it, so no second connection holds it.
        v1.close();

        AppDataBase db = AppDataBase.getAppDatabase(context);
        InvoiceRowModel invoice = db.invoiceDao().getAll().get(0);
        assertEquals("INV-OLD", invoice.getInvoiceNo());
        assertEquals("Old client", invoice.getClientRowModel().getName());
        // Old rows get no value for the columns the migration adds.
        assertNull(invoice.getAcHoder());
        assertFalse(invoice.isCheckbox());
        assertEquals("Pen", db.productDao().getAll("old").get(0).getName());
        assertEquals("kept", db.demoDao().getAll().get(0).getNote());

        // Writing the new fields and reading them back shows that the migrated table stores them,
        // not just that they default.
        invoice.setAcHoder("Holder");
        invoice.setCheckbox(true);
        db.invoiceDao().update(invoice);
        invoice = db.invoiceDao().getAll().get(0);
        assertEquals("Holder", invoice.getAcHoder());
        assertTrue(invoice.isCheckbox());
        assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    private static ProductRowModel product(String id, String invoiceId, String name, double unitCost, double quantity) {
        ProductRowModel product = new ProductRowModel();
        product.setId(id);
        product.setInvoiceId(invoiceId);
        product.setName(name);
        product.setUnitCost(unitCost);
        product.setQuantity(quantity);
        return product;
    }
}
