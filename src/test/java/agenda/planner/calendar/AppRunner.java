/*
 * Drives the app inside Robolectric as a launcher would. It resets the database singleton,
 * launches the splash activity, then follows every activity each one starts, ending those that
 * finished themselves. The static controller always points at the activity launched last, and
 * follow reads it to end the one before. until and settle pump the main looper with short real
 * sleeps, so the app's background threads get time to post their results back.
 */
package agenda.planner.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as a launcher does: the launcher activity, then each activity it starts in turn. */
final class AppRunner {
    /** The controller of the activity launched last. */
    static ActivityController<? extends Activity> controller;

    private AppRunner() {
    }

    /**
     * What a new process of the app starts without: the database of the last run is closed, so
     * the next use opens it again from its file.
     */
    static void newProcess() {
        // Close before clearing the field, so the open handle is released and the next getter
        // builds a new instance from the file.
        if (agenda.planner.calendar.database.EventsDatabase.instance != null) {
            agenda.planner.calendar.database.EventsDatabase.instance.close();
            agenda.planner.calendar.database.EventsDatabase.instance = null;
        }
    }

    /** Starts the launcher and follows it to the activity it ends on. */
    static Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("agenda.planner.calendar", "agenda.planner.calendar.activity.SplashActivity");
        // Creates the lifecycle initializer provider, which on a device exists before any
        // activity, before the splash activity is launched.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        return follow(launch);
    }

    static Activity follow(Intent intent) {
        Activity activity = launch(intent);
        Intent next;
        // Each launched activity may start another; the loop ends on the first one that starts
        // nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> previous = controller;
            activity = launch(next);
            // As on a device, an activity that finished itself ends once the next one shows.
            if (previous.get().isFinishing()) {
                previous.pause().stop().destroy();
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            // The intent names its target only by class name, so the class is loaded reflectively;
            // a missing class becomes an IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start and resume; settle then lets work the activity started
            // finish before it is returned.
            controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most; returns whether it holds. */
    static boolean until(java.util.function.BooleanSupplier condition) {
        // 500 rounds of idling and 20 ms sleeps give the ten-second cap; the condition is checked
        // once more after the loop, so a last idle can still make it true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the main looper and the app's background loads finish. */
    static void settle() {
        // 50 rounds of 20 ms give background work about one second.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
