/*
 * Robolectric tests for the AppConstants helpers and BackgroundAsync, each run against a plain
 * Activity built fresh in setUp. They cover price and date formatting, the required-field check on
 * an EditText, a two-button dialog with its listener, and a background task with a progress
 * dialog. The default Locale is saved before each test and restored after, because the price test
 * switches this JVM-wide setting to Germany. Dialog tests reach the current dialog through
 * ShadowDialog.getLatestDialog and click its buttons by view id. The async test pumps the main
 * looper by hand until the post-execute callback has run.
 */
package com.ralvilia.invoice.generator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvilia.invoice.generator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private Activity activity;
    private Locale savedLocale;

    @Before
    public void setUp() {
        savedLocale = Locale.getDefault();
        // setup() drives the Activity through create, start and resume, so a content view can take
        // focus and dialogs have a window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
    }

    @Test
    public void formattedPriceHasTwoDecimalsAndADotInAnyLocale() {
        // Germany writes a comma as the decimal separator, so the expected strings show the output
        // ignores the default locale.
        Locale.setDefault(Locale.GERMANY);

        // Two decimals and no grouping separator are expected: 1234.50, not 1.234,50.
        assertEquals("1234.50", AppConstants.getFormattedPrice(1234.5));
        assertEquals("204.75", AppConstants.getFormattedPrice(204.75));
        assertEquals("0.00", AppConstants.getFormattedPrice(0));
        // The edit screens parse the text back.
        assertEquals(1234.5, Double.valueOf(AppConstants.getFormattedPrice(1234.5)), 0.0);
    }

    @Test
    public void formattedDateFollowsTheChosenPattern() {
        // Calendar months are zero-based, hence Calendar.OCTOBER. The time is in the default zone,
        // and the expected strings assume the formatter uses that zone too.
        long millis = new GregorianCalendar(2015, Calendar.OCTOBER, 28, 10, 30).getTimeInMillis();

        assertEquals("10.28.15", AppConstants.getFormattedDate(millis, "MM.dd.yy"));
        assertEquals("28/10/2015", AppConstants.getFormattedDate(millis, "dd/MM/yyyy"));
    }

    @Test
    public void blankRequiredFieldFailsWithFocusAndError() {
        EditText editText = new EditText(activity);
        // The EditText is made the activity's content so it is attached and can take focus.
        activity.setContentView(editText);
        // Spaces only: the check is expected to treat whitespace-only text as empty.
        editText.setText("   ");

        assertFalse(AppConstants.isNotEmpty(activity, editText, "Please enter Name"));
        assertTrue(editText.hasFocus());
        // getError returns a CharSequence, hence String.valueOf before comparing.
        assertEquals("Please enter Name", String.valueOf(editText.getError()));
    }

    @Test
    public void filledRequiredFieldPasses() {
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        editText.setText("Acme");

        assertTrue(AppConstants.isNotEmpty(activity, editText, "Please enter Name"));
        assertNull(editText.getError());
    }

    @Test
    public void twoButtonDialogCallsBackOkAndCancel() {
        final List<String> calls = new ArrayList<>();
        // Records each callback in order, so the final list shows each button fired exactly its
        // own callback.
        TwoButtonDialogListener listener = new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                calls.add("ok");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        // The message contains HTML tags. The shown text is expected without them, so the helper
        // must render the message rather than show it raw.
        AppConstants.showTwoButtonDialog(activity, "Title", "Delete <b>this</b>?", true, true, "Delete", "Cancel", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Delete this?", ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.btnOk)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        // A second dialog with other labels. getLatestDialog now returns this one, so the Cancel
        // click reaches it.
        AppConstants.showTwoButtonDialog(activity, "Title", "Exit?", true, true, "Save", "Exit", listener);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());

        // Exactly ok then cancel: one callback per click, and no extra callback from the
        // dismissals.
        assertEquals(List.of("ok", "cancel"), calls);
    }

    @Test
    public void backgroundAsyncWorksOffTheMainThreadAndDeliversOnIt() throws InterruptedException {
        final Thread mainThread = Thread.currentThread();
        final List<String> steps = new ArrayList<>();
        // One-element arrays let the anonymous callbacks record threads, since captured locals
        // must be effectively final.
        final Thread[] workThread = new Thread[1];
        final Thread[] postThread = new Thread[1];

        // No execute call follows, so constructing BackgroundAsync is expected to show the
        // progress dialog and start the work.
        new BackgroundAsync(activity, true, "Loading", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                steps.add("pre");
            }

            @Override
            public void doInBackground() {
                workThread[0] = Thread.currentThread();
                // This runs on a worker thread, while the main thread reads steps later.
                synchronized (steps) {
                    steps.add("background");
                }
            }

            @Override
            public void onPostExecute() {
                postThread[0] = Thread.currentThread();
                steps.add("post");
            }
        });
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Loading", ((TextView) progress.findViewById(R.id.message)).getText().toString());

        // Robolectric's main looper runs posted tasks only when idled. So the test polls: it
        // sleeps briefly for the worker, then idles the looper to deliver onPostExecute, and gives
        // up after five seconds.
        long deadline = System.currentTimeMillis() + 5000;
        while (postThread[0] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If the deadline passed, steps lacks post and this fails instead of the test hanging.
        assertEquals(List.of("pre", "background", "post"), steps);
        assertNotSame(mainThread, workThread[0]);
        assertSame(mainThread, postThread[0]);
        // The progress dialog is expected to be closed once onPostExecute has run.
        assertFalse(progress.isShowing());
    }
}
