/*
 * Posted as the final UI-thread step of a background job. run finishes the activity the same way
 * whatever kind holds, so kind only records which variant built it.
 */
package tasks;

import android.app.Activity;

/**
 * A last step run on the activity's UI thread once its background work is done: the activity
 * closes. kind is the variant it was built as (10: after a snooze, SnoozeReminderActivity).
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
