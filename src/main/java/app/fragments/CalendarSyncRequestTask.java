/*
 * Requests an immediate sync of every device calendar in the synced calendar ids, then hands
 * control to the callback the activity left pending. invoke reads the ids from the config and
 * resolves them to calendars through the CalDAV helper. It then sends one sync request per
 * calendar account under the calendar provider's authority. The pending callback is consumed
 * whether or not any sync was requested.
 */
package app.fragments;

import kotlin.Unit;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.CalDAVCalendar;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.CalendarContract;

import app.reminder.AdsHelper;

import kotlin.jvm.functions.Function0;

/**
 * Kind 2 (the only kind): asks the accounts of the synced device calendars to sync now, then runs
 * and clears the activity's pendingCallback. Runs off the main thread.
 */
public final class CalendarSyncRequestTask implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public CalendarSyncRequestTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String ids = AdsHelper.getConfig(activity).getSyncedCalendarIds();
        // An empty id string means there is nothing to sync, so no lookup or request is made, but
        // the pending callback below still runs.
        if (!ids.isEmpty()) {
            for (CalDAVCalendar calendar : AdsHelper.getCalDAVHelper(activity).getCalDAVCalendars(ids, false)) {
                Bundle extras = new Bundle();
                // MANUAL and EXPEDITED ask the sync framework to run this sync now, ahead of
                // queued ones and regardless of the account's automatic sync settings.
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                ContentResolver.requestSync(new Account(calendar.getAccountName(), calendar.getAccountType()), CalendarContract.AUTHORITY, extras);
            }
        }
        // The field is cleared before the call, so a callback runs at most once, and a callback
        // stored while it runs is kept for the next time.
        Function0 callback = activity.pendingCallback;
        activity.pendingCallback = null;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
