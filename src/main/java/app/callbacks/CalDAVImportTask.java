/*
 * Imports events through the CalDAV helper and then asks the activity to redraw, in that order, so
 * the redraw sees the imported events.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import agenda.planner.calendar.activity.MainActivity;

import app.reminder.AdsHelper;

/**
 * Kind 3 (the only kind), run after the device calendars were asked to sync: copies the synced
 * calendars' events into the app and refreshes the main screen's calendar view.
 */
public final class CalDAVImportTask implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public CalDAVImportTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AdsHelper.getCalDAVHelper(activity).importEvents();
        activity.updateViews();
        // Returns Unit, as a Kotlin Function0 that yields nothing must.
        return Unit.INSTANCE;
    }
}
