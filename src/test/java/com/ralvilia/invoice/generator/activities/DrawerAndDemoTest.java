/*
 * Runs MainActivityDrawer and the demo record screens, which store notes through the demo DAO.
 * Every hop from list to editor goes through openDetail, which keeps the request intent in request
 * and launches the editor with a Parcel copy of it. deliver then hands the editor's result, copied
 * the same way, back for that request, so each deliver must follow its own openDetail. The Parcel
 * copies keep list and editor from sharing model objects. Rows are laid out at a fixed size before
 * each click or read.
 */
package com.ralvilia.invoice.generator.activities;

import static com.ralvilia.invoice.generator.AppTestSupport.follow;
import static com.ralvilia.invoice.generator.AppTestSupport.idle;
import static com.ralvilia.invoice.generator.AppTestSupport.launch;
import static com.ralvilia.invoice.generator.AppTestSupport.nextStarted;
import static com.ralvilia.invoice.generator.AppTestSupport.parceled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.roomsDB.AppDataBase;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel;
import com.ralvilia.invoice.generator.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The drawer screen and the demo records (list, add, edit, delete). */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndDemoTest {

    /** The intent of the last edit screen a list asked for. */
    private Intent request;

    @After
    public void tearDown() throws Exception {
        // Clears the database singleton so demo rows do not reach the next test.
        AppTestSupport.resetDatabase();
    }

    @Test
    public void drawerItemsShowHomeRateDialogAndStartMailShareAndLinks() {
        MainActivityDrawer activity = launch(MainActivityDrawer.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityDrawer.class));
        // Home is the first fragment in the container.
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        assertEquals(activity.getString(R.string.app_name), textOf(activity.findViewById(R.id.textTitle)));
        RecyclerView drawer = activity.findViewById(R.id.recyclerDrawer);
        String[] titles = {"Home", "Rate us", "Feedback", "Share", "Privacy policy", "Terms of service"};
        // Six rows in this order; each row's first text is its title.
        assertEquals(titles.length, drawer.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowText(drawer, i));
        }
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, so isDrawerOpen is true at once.
        drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        // Rate us shows a dialog and starts closing the drawer; settled plays that slide to its
        // end before the check.
        clickRow(drawer, 1);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate us", textOf(rate.findViewById(androidx.appcompat.R.id.alertTitle)));
        assertFalse(settled(drawerLayout).isDrawerOpen(GravityCompat.START));
        rate.dismiss();

        clickRow(drawer, 2);
        // Feedback and share start choosers; the real intent is their EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Constants.APP_EMAIL_ID, mail.getDataString());

        clickRow(drawer, 3);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Constants.APP_PLAY_STORE_URL));

        clickRow(drawer, 4);
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(InvoiceDisclosure.strPrivacyUri, privacy.getDataString());

        clickRow(drawer, 5);
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(InvoiceDisclosure.strTermsUri, terms.getDataString());
        // The last link row clicked stays marked selected in drawerList.
        assertTrue(activity.drawerList.get(5).isSelected());

        clickRow(drawer, 0);
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        assertTrue(activity.drawerList.get(0).isSelected());
        assertFalse(activity.drawerList.get(5).isSelected());
        // Home swaps the fragment back and starts no activity.
        assertNull(nextStarted());
        // Back on the home screen leaves the drawer screen.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void demoListAddsEditsAndDeletesAfterAsking() throws Exception {
        DemoListActivity list = launch(DemoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DemoListActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The empty state shows while no row is stored.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        assertTrue(hasText(list.findViewById(R.id.linNoData), "No records yet"));

        // Add, leaving once by the back arrow: nothing is stored, the list stays empty.
        list.findViewById(R.id.fabAdd).performClick();
        AddEditDemoActivity add = openDetail(list, false, -1);
        // The back arrow finishes without storing anything, so delivering its result leaves the
        // list empty.
        add.findViewById(R.id.imgBack).performClick();
        assertTrue(add.isFinishing());
        deliver(list, add);
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertTrue(demoRows().isEmpty());

        list.findViewById(R.id.fabAdd).performClick();
        add = openDetail(list, false, -1);
        // A new record offers no delete item in its menu.
        assertFalse(deleteOffered(add));
        ((TextView) add.findViewById(R.id.etKicks)).setText("Buy milk");
        add.findViewById(R.id.btnAddEdit).performClick();
        assertTrue(add.isFinishing());
        deliver(list, add);
        // Both the stored note and row 0's first text follow the save.
        assertEquals("Buy milk", demoRows().get(0).getNote());
        assertEquals("Buy milk", rowText(recycler, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.linData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());

        clickRow(recycler, 0);
        // Clicking a row opens the editor in edit mode with that row's position.
        AddEditDemoActivity edit = openDetail(list, true, 0);
        assertEquals("Buy milk", textOf(edit.findViewById(R.id.etKicks)));
        assertTrue(deleteOffered(edit));
        ((TextView) edit.findViewById(R.id.etKicks)).setText("Buy bread");
        edit.findViewById(R.id.btnAddEdit).performClick();
        deliver(list, edit);
        assertEquals(1, demoRows().size());
        assertEquals("Buy bread", demoRows().get(0).getNote());
        assertEquals("Buy bread", rowText(recycler, 0));

        // A new list screen reads the stored row.
        DemoListActivity again = launch(DemoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DemoListActivity.class));
        assertEquals("Buy bread", rowText(again.findViewById(R.id.recycler), 0));

        // Delete asks first: Cancel keeps the row, Delete removes it.
        clickRow(recycler, 0);
        edit = openDetail(list, true, 0);
        // The delete item goes straight to onOptionsItemSelected; the confirm dialog quotes the
        // note.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(textOf(ask.findViewById(R.id.txtMessage)).contains("Buy bread"));
        // Cancel leaves the editor open and the row in place.
        ask.findViewById(R.id.btnCancel).performClick();
        assertFalse(edit.isFinishing());
        assertEquals(1, demoRows().size());
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        // OK deletes the row and finishes; the list then drops it and shows its empty state.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(edit.isFinishing());
        deliver(list, edit);
        assertTrue(demoRows().isEmpty());
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void demoListFragmentOnTheDrawerScreenAddsEditsDeletesAndTakesTheSearch() throws Exception {
        MainActivityDrawer activity = launch(MainActivityDrawer.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityDrawer.class));
        // No drawer entry carries position 10, so the list is shown as that entry's case does.
        activity.drawerPosition = 10;
        activity.makeFragmentVisible(new DemoListFragment());
        activity.setToolbarAndMenu("Demo list", false, false);
        idle();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());

        // The fragment starts the editor through its activity, so the request is read from the
        // activity's shadow.
        activity.findViewById(R.id.fabAdd).performClick();
        AddEditDemoActivity add = openDetail(activity, false, -1);
        ((TextView) add.findViewById(R.id.etKicks)).setText("Call the bank");
        add.findViewById(R.id.btnAddEdit).performClick();
        deliver(activity, add);
        assertEquals("Call the bank", rowText(recycler, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linData).getVisibility());

        clickRow(recycler, 0);
        AddEditDemoActivity edit = openDetail(activity, true, 0);
        ((TextView) edit.findViewById(R.id.etKicks)).setText("Call the bank at 9");
        edit.findViewById(R.id.btnAddEdit).performClick();
        deliver(activity, edit);
        assertEquals("Call the bank at 9", rowText(recycler, 0));
        assertEquals("Call the bank at 9", demoRows().get(0).getNote());

        // The toolbar search reaches the list, which stays as it is.
        ((SearchView) activity.findViewById(R.id.search)).setQuery("bank", false);
        idle();
        // The row count stays 1 after the query.
        assertEquals(1, recycler.getAdapter().getItemCount());

        clickRow(recycler, 0);
        edit = openDetail(activity, true, 0);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        deliver(activity, edit);
        assertTrue(demoRows().isEmpty());
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());

        // Back from the demo list goes home, and from there leaves the drawer screen.
        activity.onBackPressed();
        idle();
        // The first back press returns to home instead of finishing.
        assertFalse(activity.isFinishing());
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Follows the edit screen the list asked for, checking what the list sent along. */
    private AddEditDemoActivity openDetail(Activity from, boolean isEdit, int position) throws Exception {
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        // The defaults are the opposite of what is expected, and -2 for position, so a missing
        // extra fails the check.
        assertEquals(isEdit, request.getBooleanExtra(AddEditDemoActivity.EXTRA_IS_EDIT, !isEdit));
        assertEquals(position, request.getIntExtra(AddEditDemoActivity.EXTRA_POSITION, -2));
        // The editor gets a Parcel copy, not the list's own intent object.
        return (AddEditDemoActivity) follow(parceled(request));
    }

    /** Hands the finished edit screen's result to the screen that asked for it. */
    private void deliver(Activity list, Activity detail) {
        Intent result = shadowOf(detail).getResultIntent();
        // The saved request picks which request is answered; the result is parceled the way the
        // request was.
        shadowOf(list).receiveResult(request, shadowOf(detail).getResultCode(), parceled(result));
        idle();
    }

    private static boolean deleteOffered(Activity detail) {
        MenuBuilder menu = new MenuBuilder(detail);
        detail.onCreateOptionsMenu(menu);
        // Builds the detail's options menu into a MenuBuilder and reads whether delete is visible
        // there.
        return menu.findItem(R.id.delete).isVisible();
    }

    private static List<DemoRowModel> demoRows() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).demoDao().getAll();
    }

    /** Runs the drawer's slide to its end, as the frames drawn during it would. */
    private static DrawerLayout settled(DrawerLayout drawerLayout) {
        // 20 steps of 50 ms move the clock one second; computeScroll advances the drawer's slide
        // at each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawerLayout.computeScroll();
        }
        return drawerLayout;
    }

    private static Object shownFragment(MainActivityDrawer activity) {
        // Whichever fragment currently sits in the frame container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private static void clickRow(RecyclerView recycler, int position) {
        layout(recycler);
        // Lays out first, since only a laid-out position has a holder.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String rowText(RecyclerView recycler, int position) {
        layout(recycler);
        // A row's text is the first TextView found depth-first in its view.
        return firstText(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void layout(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
    }

    private static String firstText(View view) {
        // EditText counts as a TextView here as well.
        if (view instanceof TextView) {
            return textOf(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // Null when the tree holds no TextView.
        return null;
    }

    private static boolean hasText(View view, String part) {
        // Matches a substring anywhere in the tree, hidden views included.
        if (view instanceof TextView && textOf(view).contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String textOf(View view) {
        return ((TextView) view).getText().toString();
    }
}
