/*
 * When invoked, gets a new repository from the adapter's activity and returns the event type whose
 * CalDAV calendar id equals this calendar's id. The lookup runs on the calling thread, so it must
 * be invoked off the main thread. kind is stored but not read.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import agenda.planner.calendar.model.CalDAVCalendar;

import app.calendar.ui.OptionsAdapter;
import app.reminder.AdsHelper;

/**
 * Loads, off the main thread, the event type that holds the events of a device calendar shown in
 * the calendar chooser (OptionsAdapter mode 2); null when the calendar has none yet.
 */
public final class CalendarLoadTask implements Function0<Object> {
    public final OptionsAdapter adapter;
    public final int kind;
    public final CalDAVCalendar calendar;

    public CalendarLoadTask(OptionsAdapter adapter, int kind, CalDAVCalendar calendar) {
        this.adapter = adapter;
        this.kind = kind;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke() {
        return AdsHelper.getEventRepository(this.adapter.activity).getEventTypeWithCalDAVCalendarId(this.calendar.getId());
    }
}
