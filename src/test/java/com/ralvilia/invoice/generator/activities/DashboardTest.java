/*
 * Checks MainActivity's dashboard by calling its tile clicks, menu callbacks and back press
 * directly, then reading the intents Robolectric recorded instead of starting them. Each test gets
 * a fresh MainActivity with the static rated flag reset, and the database singleton is cleared
 * afterwards. Chooser intents are unwrapped to their inner intent before checks. Rate dialogs are
 * found as the latest showing dialog and answered through their standard buttons.
 */
package com.ralvilia.invoice.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard tiles, its menu, the back press and the rate / feedback / share intents. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        // isRated is static and outlives a test, so it is reset before every launch.
        SplashActivity.isRated = false;
        main = AppTestSupport.launch(MainActivity.class, new Intent(app, MainActivity.class));
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDatabase();
    }

    private void clickTile(int position) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // measure(0, 0) passes unspecified specs; the fixed bounds given to layout are what place
        // the tiles.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // If the position has no holder after layout, this throws NullPointerException.
        holder.itemView.performClick();
    }

    private String tileText(int position) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Relies on the layout done by the clickTile before it; the title is the tile's second
        // child.
        return ((TextView) ((android.view.ViewGroup) recycler.findViewHolderForAdapterPosition(position).itemView)
                .getChildAt(1)).getText().toString();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent under EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing; a showing dialog is assumed to be an AlertDialog.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Class<?>[] screens = {AddEditInvoiceActivity.class, InvoiceListActivity.class, InvoicePdfList.class,
                SettingActivity.class};
        int[] titles = {R.string.drawerTitleNewInvoice, R.string.drawerTitleInvoices, R.string.pdfs,
                R.string.drawerTitleSetting};
        // Tiles 0 to 3 each open one screen, checked by class name and then actually launched.
        for (int i = 0; i < screens.length; i++) {
            clickTile(i);
            assertEquals(app.getString(titles[i]), tileText(i));
            Intent next = AppTestSupport.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = AppTestSupport.follow(next);
            // The simple name tells which screen closed itself at once.
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // New invoice opens the editor empty, not in edit mode.
        clickTile(0);
        // A default of true makes a missing extra fail as well.
        assertFalse(AppTestSupport.nextStarted().getBooleanExtra(AddEditInvoiceActivity.EXTRA_IS_EDIT, true));

        // Feedback mails the app's address.
        clickTile(4);
        assertEquals(app.getString(R.string.drawerTitleFeedback), tileText(4));
        Intent mail = chosen(AppTestSupport.nextStarted());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + Constants.APP_EMAIL_ID), mail.getData());
        assertEquals(Constants.APP_EMAIL_ID, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void menuSharesRatesAndOpensPolicies() {
        MenuBuilder menu = new MenuBuilder(main);
        // A MenuBuilder stands in for the toolbar menu, so its items can be passed to
        // onOptionsItemSelected.
        main.onCreateOptionsMenu(menu);

        main.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent share = chosen(AppTestSupport.nextStarted());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Constants.APP_PLAY_STORE_URL));

        main.onOptionsItemSelected(menu.findItem(R.id.privacy_policy));
        assertEquals(Uri.parse(InvoiceDisclosure.strPrivacyUri), AppTestSupport.nextStarted().getData());
        main.onOptionsItemSelected(menu.findItem(R.id.term_of_services));
        assertEquals(Uri.parse(InvoiceDisclosure.strTermsUri), AppTestSupport.nextStarted().getData());

        // "Later" only closes the rate dialog; "Rate now" opens the store page and records it.
        main.onOptionsItemSelected(menu.findItem(R.id.rate_us));
        // Negative is Later: it starts no intent and records no rating.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertNull(AppTestSupport.nextStarted());
        assertFalse(AppPref.IsRateUSAction(app));
        main.onOptionsItemSelected(menu.findItem(R.id.rate_us));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertTrue(AppPref.IsRateUSAction(app));
        assertEquals(Uri.parse(Constants.APP_PLAY_STORE_URL), AppTestSupport.nextStarted().getData());
    }

    @Test
    public void backShowsTheRateDialogOnceThenFinishes() {
        // The first back press shows the rate dialog instead of finishing.
        main.onBackPressed();
        AlertDialog rate = latestAlert();
        assertEquals(Constants.RATTING_BAR_TITLE,
                ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(main.isFinishing());
        // Neutral closes the dialog; the second back press then finishes.
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppTestSupport.idle();

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAfterRatingFromTheMenuStillAnswersAtOnce() {
        // Rated through the menu before the first back press: that press must still show something.
        main.onOptionsItemSelected(new MenuBuilder(main).add(0, R.id.rate_us, 0, ""));
        // Positive from the menu records the rating before any back press.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        main.onBackPressed();
        AlertDialog rate = latestAlert();
        assertEquals(Constants.RATTING_BAR_TITLE,
                ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Negative here sets the never-show flag, so the next back press finishes at once.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertTrue(AppPref.isNeverShowRatting(app));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
