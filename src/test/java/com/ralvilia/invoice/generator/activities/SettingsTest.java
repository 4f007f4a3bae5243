/*
 * Drives SettingActivity under Robolectric, then opens the screens that read its preferences to
 * check that each change reaches them. openSettings and newInvoiceNumber launch a fresh activity
 * on every call, so each check reads the preferences as they stand at that moment. switchIcon
 * tells which drawable resource the prefix switch image came from. The Room database is shared
 * across tests and reset after each one, which lets the date-format test insert its own invoice
 * with nothing left over from other tests.
 */
package com.ralvilia.invoice.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.models.spinner.SpinnerRowModel;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.invoice.ClientRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Each setting changed on SettingActivity shows where the app uses it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDatabase();
    }

    private static SettingActivity openSettings() {
        return AppTestSupport.launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** The invoice number a new invoice starts with. */
    private String newInvoiceNumber() {
        // A new editor is launched on each call, so the number it proposes reflects the prefix
        // preferences saved so far, not those an earlier editor saw.
        Activity editor = AppTestSupport.launch(AddEditInvoiceActivity.class, new Intent(app, AddEditInvoiceActivity.class));
        return ((EditText) editor.findViewById(R.id.editTextInvoiceNo)).getText().toString();
    }

    private static int switchIcon(Activity settings) {
        // The shadow records the resource id the drawable was created from, so the switch image
        // can be compared with R.drawable.switch_on or switch_off directly.
        return shadowOf(((ImageView) settings.findViewById(R.id.imgPrefix)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void prefixSwitchAndTextDecideTheNewInvoiceNumber() {
        SettingActivity settings = openSettings();
        EditText prefix = settings.findViewById(R.id.editTextInvoicePrefix);
        assertEquals(R.drawable.switch_on, switchIcon(settings));
        assertEquals("#INV", prefix.getText().toString());
        assertTrue(prefix.isEnabled());
        // The Consent SDK stand-in says consent is not required: no ads row.
        assertEquals(View.GONE, settings.findViewById(R.id.linRootads).getVisibility());

        // The text is saved as it is typed, with no save button, and surrounding spaces are
        // trimmed first: "  BILL-7 " is stored and used as "BILL-7".
        prefix.setText("  BILL-7 ");
        assertEquals("BILL-7", AppPref.getInvoicePrefixText(app));
        assertEquals("BILL-7", newInvoiceNumber());

        // Tapping the row flips the switch; while it is off the field is disabled and a new
        // invoice starts with an empty number.
        settings.findViewById(R.id.linPrefix).performClick();
        assertFalse(AppPref.isInvoicePrefix(app));
        assertEquals(R.drawable.switch_off, switchIcon(settings));
        assertFalse(prefix.isEnabled());
        assertEquals("", newInvoiceNumber());

        // Reopened, the screen shows the switch off; switching on again brings the kept prefix back.
        settings = openSettings();
        // The switch state is read back from preferences on reopening, and the stored text
        // survived the switch being off.
        assertEquals(R.drawable.switch_off, switchIcon(settings));
        assertFalse(settings.findViewById(R.id.editTextInvoicePrefix).isEnabled());
        settings.findViewById(R.id.linPrefix).performClick();
        assertTrue(settings.findViewById(R.id.editTextInvoicePrefix).isEnabled());
        assertEquals("BILL-7", newInvoiceNumber());
    }

    @Test
    public void chosenDateFormatShowsInTheInvoiceListAndPreview() throws Exception {
        // Empty client, organization and product parts are set so the row and the preview have
        // non-null parts to read; only the number and the two dates carry values.
        InvoiceRowModel invoice = new InvoiceRowModel();
        invoice.setId("inv-1");
        invoice.setInvoiceNo("#INV1");
        long date = new GregorianCalendar(2015, Calendar.OCTOBER, 28, 10, 0).getTimeInMillis();
        invoice.setInvoiceDateInMillis(date);
        // Both dates are the same instant, so whichever one the row or preview shows gives the
        // same text.
        invoice.setDueDateInMillis(date);
        invoice.setClientRowModel(new ClientRowModel());
        invoice.setOrganizationRowModel(new OrganizationRowModel());
        invoice.setArrayListProduct(new ArrayList<>());
        AppDataBase.getAppDatabase(app).invoiceDao().insert(invoice);

        SettingActivity settings = openSettings();
        // The date-format spinner of the screen (the toolbar holds another view with this id).
        Spinner spinner = ((ViewGroup) settings.findViewById(R.id.linPrefix).getParent()).findViewById(R.id.spinner);
        // The entry is found by its value instead of a fixed index; with several matches the last
        // one wins, and -1 stays if none matches.
        int position = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if ("yyyy-MM-dd".equals(((SpinnerRowModel) spinner.getAdapter().getItem(i)).getValue())) {
                position = i;
            }
        }
        spinner.setSelection(position);
        // The spinner reports its selection through a posted message, so the main looper must run
        // before the preference is read.
        AppTestSupport.idle();
        assertEquals("yyyy-MM-dd", AppPref.getDateFormat(app));

        Activity list = AppTestSupport.launch(InvoiceListActivity.class, new Intent(app, InvoiceListActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list loads invoices in the background, so the test waits until the one inserted row
        // is there.
        assertTrue(AppTestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 1));
        // Without a measure and layout pass the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; measure(0, 0) passes unspecified specs.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(showsText(row, "2015-10-28"));
        assertFalse(showsText(row, "28/10/2015"));

        // The preview renders the template as HTML into a WebView; the shadow keeps the last data
        // given to loadDataWithBaseURL, so that markup is searched for the formatted date.
        Activity preview = AppTestSupport.launch(InvoicePreview.class, new Intent(app, InvoicePreview.class)
                .putExtra(InvoicePreview.EXTRA_ID, "template1").putExtra(InvoicePreview.EXTRA_MODEL, invoice));
        WebView web = preview.findViewById(R.id.privacyWebView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("2015-10-28"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the string;
     * partial matches do not count.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
