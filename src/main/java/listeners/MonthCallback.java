/*
 * Callback for a finished month grid, passed the context it was built in so the receiver can reach
 * resources.
 */
package listeners;

import agenda.planner.calendar.model.DayMonthly;

import android.content.Context;

import java.util.ArrayList;

import org.joda.time.DateTime;

/** Receives a built month grid: its title, its 42 days, whether events were put in, its date. */
public interface MonthCallback {
    void onMonthLoaded(Context context, String title, ArrayList<DayMonthly> days, boolean hasEvents, DateTime targetDate);
}
