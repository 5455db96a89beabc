/*
 * Groups a year page's events by the month of the day they fall on, keeping each event once per
 * month.
 */
package app.month;

import agenda.planner.calendar.model.Event;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.joda.time.DateTime;

/** Sorts the events of a year page (fragment) into its months. */
public final class MonthEventsGrouper {
    public final Fragment fragment;

    public MonthEventsGrouper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Puts the event, which falls on day, into the list of day's month (key 1 for January). An
     * event spanning several days of one month is listed there once.
     */
    public final void addEvent(SparseArray<ArrayList<Event>> eventsByMonth, DateTime day, Event event) {
        int month = day.getMonthOfYear();
        // A month gets its list with its first event, so months without events have no key and get
        // returns null for them.
        ArrayList<Event> events = eventsByMonth.get(month);
        if (events == null) {
            events = new ArrayList<>();
            eventsByMonth.put(month, events);
        }
        // contains scans the list using Event.equals, so an event reached on several days of one
        // month is added only on the first of them.
        if (!events.contains(event)) {
            events.add(event);
        }
    }
}
