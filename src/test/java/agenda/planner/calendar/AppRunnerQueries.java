/*
 * Reads stored events straight through the app's event DAO, bypassing every screen.
 */
package agenda.planner.calendar;

import agenda.planner.calendar.model.Event;

import app.reminder.AdsHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the app's database holds. */
final class AppRunnerQueries {
    private AppRunnerQueries() {
    }

    static List<Event> allEvents() {
        // The range runs from 0 to a very large bound, so every stored start falls inside it.
        return AdsHelper.getDatabase(RuntimeEnvironment.getApplication()).eventDao().getOneTimeEventsFromTo(0L, Long.MAX_VALUE / 2000L);
    }
}
