package com.ralvilia.invoice.generator.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.activities.AddEditInvoiceActivity;
import com.ralvilia.invoice.generator.activities.InvoicePdfList;
import com.ralvilia.invoice.generator.activities.InvoicePreview;
import com.ralvilia.invoice.generator.activities.MainActivity;
import com.ralvilia.invoice.generator.activities.SampleListActivity;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.models.BankDetalModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;
import com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel;
import com.ralvilia.invoice.generator.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Pattern;

/** A saved invoice's Print → templates → filled preview → PDF → dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PrintInvoiceTest {

    /**
     * Matches "#" followed by a letter; the tests treat any match in page text or PDF bytes as a
     * template marker left unfilled.
     */
    private static final Pattern MARKER = Pattern.compile("#[A-Za-z]");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    @After
    public void tearDown() throws Exception {
        // Resetting matters because saveInvoice returns getAll().get(0), which must be the only
        // invoice.
        AppTestSupport.resetDatabase();
    }

    private static OrganizationRowModel organization() {
        OrganizationRowModel org = new OrganizationRowModel();
        org.setCompanyName("Northwind Works");
        org.setName("Ada Lovelace");
        org.setAddress("12 Mill Lane");
        org.setAddress2("Unit 4");
        org.setCity("Leeds");
        org.setState("Yorkshire");
        org.setCountry("UK");
        org.setZipCode("LS1 4AP");
        org.setMobileNo("0113 496 0000");
        org.setEmailId("ada@northwind.example");
        return org;
    }

    private static ClientRowModel client() {
        ClientRowModel client = new ClientRowModel();
        client.setCompanyName("Contoso Ltd");
        client.setName("Grace Hopper");
        client.setAddress("9 Harbour Road");
        client.setAddress2("Floor 2");
        client.setCity("Bristol");
        client.setState("Avon");
        client.setCountry("England");
        client.setZipCode("BS1 5TT");
        client.setMobileNo("0117 496 0111");
        client.setEmailId("grace@contoso.example");
        return client;
    }

    private static ProductRowModel product(String invoiceId, String name, double cost, double quantity) {
        ProductRowModel product = new ProductRowModel();
        product.setId(AppConstants.getUniqueId());
        product.setInvoiceId(invoiceId);
        product.setName(name);
        product.setUnitCost(cost);
        product.setQuantity(quantity);
        return product;
    }

    /** An invoice stored as AddEditInvoiceActivity stores one: the row, then its products. */
    private InvoiceRowModel saveInvoice(ClientRowModel client) {
        // Each of the two copies, the preference and the one on the invoice row, gets its own
        // organisation() object with the same values.
        AppPref.setOrganizationDetails(app, organization());
        InvoiceRowModel invoice = new InvoiceRowModel();
        invoice.setId(AppConstants.getUniqueId());
        invoice.setInvoiceNo("INV-0042");
        invoice.setInvoiceDateInMillis(1700000000000L);
        invoice.setDueDateInMillis(1701000000000L);
        invoice.setClientRowModel(client);
        invoice.setOrganizationRowModel(organization());
        invoice.setNote("Paid by transfer");
        invoice.setTerms("Net 30 days");
        invoice.setDiscount(10);
        invoice.setShippingCharge(15);
        invoice.setTax(5);
        // 200 matches the two products saved below: 40 × 2 + 30 × 4 = 80 + 120.
        invoice.setSubTotal(200);
        // The products go into their own table keyed by the invoice id, not into this list; the
        // second test reads them back into the list itself.
        invoice.setArrayListProduct(new ArrayList<>());
        AppDataBase db = AppDataBase.getAppDatabase(app);
        db.invoiceDao().insert(invoice);
        db.productDao().insert(product(invoice.getId(), "Oak shelving", 40, 2));
        db.productDao().insert(product(invoice.getId(), "Fitting hours", 30, 4));
        // The row read back from the database is returned, so the tests work with what was
        // actually stored.
        return db.invoiceDao().getAll().get(0);
    }

    private static File pdfFolder() {
        // Where the printed PDF must land; the same folder as the provider's relative path
        // Download/InvoiceGenerator/.
        return new File(Environment.getExternalStorageDirectory(), "Download/InvoiceGenerator");
    }

    private static String pdfText(File file) throws Exception {
        // ISO-8859-1 maps each byte to one char, so the PDF's text and structure survive unchanged
        // for contains and marker checks.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    /**
     * A RecyclerView has no view holders until measured and laid out; the 1000 × 4000 box lets
     * findViewHolderForAdapterPosition return holders for every row these tests read.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 4000);
        return recycler;
    }

    @Test
    public void printFromSavedInvoiceWritesFilledPdfTheListShows() throws Exception {
        InvoiceRowModel saved = saveInvoice(client());
        Intent edit = new Intent(app, AddEditInvoiceActivity.class)
                .putExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, true)
                .putExtra(AddEditInvoiceActivity.EXTRA_POSITION, 0)
                .putExtra(AddEditInvoiceActivity.EXTRA_MODEL, saved);
        Activity editor = AppTestSupport.launch(AddEditInvoiceActivity.class, edit);
        // Clicking imgOther must start SampleListActivity, which the next assertion checks from
        // the recorded intent.
        editor.findViewById(R.id.imgOther).performClick();
        AppTestSupport.idle();

        Intent toTemplates = AppTestSupport.nextStarted();
        assertEquals(SampleListActivity.class.getName(), toTemplates.getComponent().getClassName());
        Activity templates = AppTestSupport.follow(toTemplates);
        RecyclerView grid = laidOut(templates, R.id.recycler);
        int[] samples = {R.drawable.sample1, R.drawable.sample2, R.drawable.sample3,
                R.drawable.sample4, R.drawable.sample5, R.drawable.sample6};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            ImageView thumbnail = row.findViewById(R.id.img);
            // getCreatedFromResId gives the resource a drawable came from, so each thumbnail is
            // checked against its sample in grid order.
            assertEquals(samples[i], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        }
        // Position 2 is the third sample, and the preview intent must name it "template3".
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent toPreview = AppTestSupport.nextStarted();
        assertEquals("template3", toPreview.getStringExtra(InvoicePreview.EXTRA_ID));
        Activity preview = AppTestSupport.follow(toPreview);
        WebView web = preview.findViewById(R.id.privacyWebView);
        // The HTML last passed to loadDataWithBaseURL, i.e. the template after the invoice values
        // were filled in.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The values come from the organisation, client, invoice and products; "Leeds, Yorkshire"
        // expects city and state joined by a comma.
        for (String value : new String[]{"Northwind Works", "Unit 4", "Leeds, Yorkshire", "Grace Hopper",
                "Floor 2", "grace@contoso.example", "INV-0042", "Oak shelving", "Fitting hours", "Net 30 days"}) {
            assertTrue(value, page.contains(value));
        }

        preview.findViewById(R.id.btnPrint).performClick();
        AppTestSupport.idle();

        // Exactly one file means one PDF was written, and the name pattern below allows no " (1)"
        // suffix.
        File[] written = pdfFolder().listFiles();
        assertEquals(1, written.length);
        // The expected name is the prefix followed by six numeric groups joined by underscores,
        // one of them exactly four digits.
        assertTrue(written[0].getName(), written[0].getName().matches("InvoiceGenerator_\\d+_\\d+_\\d{4}_\\d+_\\d+_\\d+\\.pdf"));
        String pdf = pdfText(written[0]);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Grace Hopper") && pdf.contains("Oak shelving") && pdf.contains("INV-0042"));
        // The whole PDF is searched, structure included, so a marker in any page's text fails the
        // test.
        assertFalse("a marker is left in " + pdf, MARKER.matcher(pdf).find());
        // After writing, the preview starts MainActivity, finishes itself and shows a toast
        // beginning "View Generated PDF File".
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(preview.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("View Generated PDF File"));

        Activity list = AppTestSupport.launch(InvoicePdfList.class, new Intent(app, InvoicePdfList.class));
        RecyclerView pdfs = list.findViewById(R.id.pdflist);
        // The count is awaited rather than read once; its single entry comes from the provider row
        // the print created.
        assertTrue(AppTestSupport.waitFor(() -> pdfs.getAdapter().getItemCount() == 1));
        // Laid out again so row 0 has a view holder; its name must equal the file name on disk.
        TextView name = laidOut(list, R.id.pdflist).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdfname);
        assertEquals(written[0].getName(), name.getText().toString());
    }

    @Test
    public void everyTemplateFillsAndHidesEmptyOptionalFields() throws Exception {
        ClientRowModel client = client();
        // Blank address2 and email check that every template hides empty optional fields instead
        // of printing their markers.
        client.setAddress2("");
        client.setEmailId("");
        InvoiceRowModel invoice = saveInvoice(client);
        // The stored invoice's product list is empty, so it is filled here from the product table.
        invoice.setArrayListProduct(new ArrayList<>(AppDataBase.getAppDatabase(app).productDao().getAll(invoice.getId())));
        // With the checkbox set and bank details saved as JSON under the "MyObject" preference,
        // every template must show the bank name, code prefix and code.
        invoice.setCheckbox(true);
        BankDetalModel bank = new BankDetalModel();
        bank.setAcHoder("Ada Lovelace");
        bank.setBankName("First Mill Bank");
        bank.setAcNo("12345678");
        bank.setCodePrefix("SORT CODE");
        bank.setBankCode("40-11-62");
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("MyObject", new Gson().toJson(bank)).commit();

        for (int t = 1; t <= 6; t++) {
            Intent intent = new Intent(app, InvoicePreview.class)
                    .putExtra(InvoicePreview.EXTRA_ID, "template" + t)
                    .putExtra(InvoicePreview.EXTRA_MODEL, invoice);
            Activity preview = AppTestSupport.launch(InvoicePreview.class, intent);
            WebView web = preview.findViewById(R.id.privacyWebView);
            // textLines drops the head and hidden elements, giving the same text the printed PDF
            // would carry.
            String text = String.join("\n", PrintingWebViewShadow.textLines(shadowOf(web).getLastLoadDataWithBaseURL().data));
            // The empty client address2 and email hide their elements, so their markers stay unseen.
            assertFalse("template" + t + " leaves a marker:\n" + text, MARKER.matcher(text).find());
            // "80.00" is the first product's total, 40 × 2, with two decimals.
            for (String value : new String[]{"Grace Hopper", "Oak shelving", "80.00", "First Mill Bank", "SORT CODE", "40-11-62"}) {
                assertTrue("template" + t + " lacks " + value + ":\n" + text, text.contains(value));
            }
        }
    }
}
