/*
 * Follows the app from the manifest's launcher activity to the dashboard, once on a first launch
 * and once with the first-launch flag already cleared. launchSplash serves both tests: it advances
 * the main looper past the splash timers, hands back the single intent the splash started and
 * proves that no later timer starts another. AppTestSupport.nextStarted and follow take the next
 * started intent and launch the activity it names, so each screen is checked before the next one
 * is created.
 */
package com.ralvilia.invoice.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.invoice.generator.AppTestSupport;
import com.ralvilia.invoice.generator.R;
import com.ralvilia.invoice.generator.appPref.AppPref;
import com.ralvilia.invoice.generator.roomsDB.invoice.OrganizationRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher and the first-launch setup up to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Resource ids of the seven fields the organization form refuses to save empty; fill writes
     * "v" plus the id into each, so every saved value names its own field.
     */
    private static final int[] REQUIRED = {R.id.editTextCompanyName, R.id.editTextName, R.id.editTextAddress,
            R.id.editTextCity, R.id.editTextState, R.id.editTextCountry, R.id.editTextZipCode};

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDatabase();
    }

    /** Launches the manifest's launcher and runs its consent, ad and timer steps. */
    private Intent launchSplash() {
        // Asking the package manager for the launcher intent proves that the manifest's launcher
        // entry is SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launch);
        assertEquals(app.getString(R.string.common_version, "1.0"),
                ((TextView) splash.findViewById(R.id.versionApp)).getText().toString());
        // The ad stand-in answers "no fill"; the splash then waits 3 s before going on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Idling four seconds covers the splash's wait with a second to spare; the intent started
        // then is the one returned to the caller.
        Intent next = AppTestSupport.nextStarted();
        assertTrue(splash.isFinishing());
        // The 10 s fallback must not open a second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // nextStarted gives null when nothing more was started, so this proves the fallback timer
        // opened nothing.
        assertNull(AppTestSupport.nextStarted());
        return next;
    }

    private static void fill(Activity activity, int skip) {
        // Resource ids are never 0, so a skip of 0 fills every field.
        for (int id : REQUIRED) {
            ((EditText) activity.findViewById(id)).setText(id == skip ? "" : "v" + id);
        }
    }

    @Test
    public void firstLaunchWalksDisclosureGuideAndOrganizationToDashboard() throws Exception {
        Activity disclosure = AppTestSupport.follow(launchSplash());
        assertTrue(disclosure instanceof InvoiceDisclosure);

        // Each link starts an ACTION_VIEW intent for the URI held in InvoiceDisclosure's
        // constants.
        disclosure.findViewById(R.id.textPrivacyPolicy).performClick();
        Intent privacy = AppTestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(InvoiceDisclosure.strPrivacyUri), privacy.getData());
        disclosure.findViewById(R.id.textTermsOfService).performClick();
        assertEquals(Uri.parse(InvoiceDisclosure.strTermsUri), AppTestSupport.nextStarted().getData());

        disclosure.findViewById(R.id.btnContinue).performClick();
        assertTrue(disclosure.isFinishing());
        Activity guide = AppTestSupport.follow(AppTestSupport.nextStarted());
        assertTrue(guide instanceof InvoiceStepsGuide);
        // Continue on the disclosure only moves on; the terms are marked accepted in the guide,
        // not here.
        assertFalse(AppPref.IsTermsAccept(app));

        guide.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        assertTrue(guide.isFinishing());
        Activity organization = AppTestSupport.follow(AppTestSupport.nextStarted());
        assertTrue(organization instanceof AddEditOrganizationActivity);

        // Each of the seven required fields left empty refuses the save and marks that field.
        for (int skip : REQUIRED) {
            // Trace for skip = R.id.editTextCity: six fields get text and City gets "", so the
            // save must flag City, start nothing, store no organization and leave the first-launch
            // flag set.
            fill(organization, skip);
            organization.findViewById(R.id.organizeDetailSave).performClick();
            assertNotNull(((EditText) organization.findViewById(skip)).getError());
            assertNull(AppTestSupport.nextStarted());
            assertNull(AppPref.getOrganizationDetails(app));
            assertTrue(AppPref.isFirstLaunch(app));
            assertFalse(organization.isFinishing());
        }

        // All required fields filled (address 2, mobile and e-mail stay optional).
        fill(organization, 0);
        organization.findViewById(R.id.organizeDetailSave).performClick();
        // The stored details come straight from the fields, so company name and zip code hold the
        // "v" plus id text that fill wrote.
        OrganizationRowModel saved = AppPref.getOrganizationDetails(app);
        assertEquals("v" + R.id.editTextCompanyName, saved.getCompanyName());
        assertEquals("v" + R.id.editTextZipCode, saved.getZipCode());
        // Only the successful save clears the first-launch flag; the later-launch test sets that
        // same flag to send the splash straight to the dashboard.
        assertFalse(AppPref.isFirstLaunch(app));
        assertTrue(organization.isFinishing());

        Activity dashboard = AppTestSupport.follow(AppTestSupport.nextStarted());
        assertTrue(dashboard instanceof MainActivity);
        assertEquals(5, ((RecyclerView) dashboard.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void laterLaunchGoesStraightToDashboard() throws Exception {
        // Clearing the flag as a finished setup would makes the splash skip disclosure, guide and
        // organization setup.
        AppPref.setFirstLaunch(app, false);

        Intent next = launchSplash();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppTestSupport.follow(next) instanceof MainActivity);
    }
}
