/*
 * Static helpers the Robolectric screen tests share. launch takes an activity through its whole
 * start-up and then drains the main looper. follow and nextStarted play out a startActivity call:
 * they read the intent that was recorded and launch its target. waitFor keeps draining the looper
 * while background threads finish. resetDatabase reaches the database singleton's static field
 * through reflection.
 */
package com.ralvilia.invoice.generator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.ralvilia.invoice.generator.roomsDB.AppDataBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the screen tests: start an activity as the app starts it, follow the intent an
 * activity started, let the main looper and the app's background tasks run, and close the database
 * singleton that would otherwise outlive a test's files.
 */
public final class AppTestSupport {

    /**
     * No instances; every member is static.
     */
    private AppTestSupport() {
    }

    /** Creates, starts and resumes the activity with the intent, then runs what it posted. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() drives create, start and resume in order; idle() then runs what those callbacks
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as Android would after startActivity. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, otherwise getComponent() is null and this
        // throws; asSubclass throws ClassCastException for a non-Activity class.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, intent);
    }

    /**
     * A copy of the intent made through a Parcel, as Android hands intents between activities: the
     * screens then share no model object. Null stays null.
     */
    public static Intent parceled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is rewound before reading back.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Lets app Parcelable extras, such as the models, be rebuilt when the extras are first
            // read.
            copy.setExtrasClassLoader(AppTestSupport.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (background tasks post their results to it),
     * for five seconds at most; returns the condition's last value.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 10 ms sleep make the five-second limit; the sleep lets background
        // threads progress between drains.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        // A final check, in case the result landed during the last sleep.
        return condition.getAsBoolean();
    }

    /** Closes and clears AppDataBase's singleton; call it in each database test's @After. */
    public static void resetDatabase() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) {
            db.close();
        }
        // With the field null, the next getAppDatabase call builds a new instance.
        field.set(null, null);
    }
}
