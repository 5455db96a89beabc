/*
 * Does no work itself: onReceive passes this receiver, the context and the intent to
 * MultiActionCallback kind 4 through CalendarUtils.runOffMainThread, so the handling leaves the
 * main thread that receivers run on.
 */
package app.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.MultiActionCallback;

/** Receives the alarm of an event's reminder ("event_id" extra) and handles it off the main thread. */
public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CalendarUtils.runOffMainThread(new MultiActionCallback(this, context, intent, 4));
    }
}
