package agenda.planner.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

/** Runs the app as a launcher does: the launcher activity, then each activity it starts in turn. */
final class AppRunner {
    private AppRunner() {
    }

    /** Starts the launcher and follows it to the activity it ends on. */
    static Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("agenda.planner.calendar", "agenda.planner.calendar.activity.SplashActivity");
        return follow(launch);
    }

    static Activity follow(Intent intent) {
        Activity activity = launch(intent);
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the app's background loads finish. */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
