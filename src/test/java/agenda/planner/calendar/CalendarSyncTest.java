/*
 * Checks syncing from the device calendar provider end to end. Each test starts on a fresh
 * database with a fake provider holding two calendars, each with one morning meeting, turns sync
 * on through the settings form and the calendar picker, and waits for the month view and the
 * database to agree. The third test skips the screens and imports a repeating event through the
 * CalDAV helper, then expands its occurrences.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.CalendarContract;

import androidx.appcompat.app.AlertDialog;

import app.binding.SettingsFormBinding;
import app.reminder.AdsHelper;

import calendarprovider.DeviceCalendarProvider;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import repository.EventRepository;

@RunWith(RobolectricTestRunner.class)
public class CalendarSyncTest {
    /**
     * A day of the current month that is never today: the 10th, or the 11th when today is the
     * 10th.
     */
    private final int day = DateTime.now().getDayOfMonth() == 10 ? 11 : 10;

    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registers the fake provider under the system calendar authority, so the app's resolver
        // queries reach it; it must exist before the rows below are inserted.
        Robolectric.buildContentProvider(DeviceCalendarProvider.class).create(CalendarContract.AUTHORITY);
        // 9:00 on the test day in the default zone, in milliseconds as the provider stores times.
        long start = DateTime.now().withDayOfMonth(day).withTime(9, 0, 0, 0).getMillis();
        for (int id = 1; id <= 2; id++) {
            ContentValues calendar = new ContentValues();
            calendar.put(CalendarContract.Calendars._ID, id);
            calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Calendar " + id);
            calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "user" + id + "@example.org");
            calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example");
            calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xff3366cc);
            RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, calendar);
            // Each calendar gets a one-hour meeting: 3600_000 ms is 60 minutes, with an end given
            // and no duration or rule.
            addEvent(id, "Meeting " + id, start, start + 3600_000L, null, null);
        }
    }

    /**
     * Builds one provider event row; end, duration and rule may each be null, giving either a
     * fixed end or a duration with a rule. Times are in milliseconds and the zone is UTC.
     */
    private static void addEvent(int calendarId, String title, long start, Long end, String duration, String rule) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.DURATION, duration);
        event.put(CalendarContract.Events.RRULE, rule);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
    }

    @Test
    public void syncedCalendarsEventsShowUntilSyncIsTurnedOff() {
        MainActivity main = (MainActivity) AppRunner.start();
        SettingsFormBinding form = turnOnSync(main, false);
        // Only calendar 1 was picked, so only its meeting may show, and a type for that calendar
        // id must exist.
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting 1").size() == 1));
        assertTrue(NewEventTest.labelsOn(day, "Meeting 2").isEmpty());
        EventRepository repository = AdsHelper.getEventRepository(main);
        assertNotNull(repository.getEventTypeWithCalDAVCalendarId(1));

        // Clicking the same switch again turns sync off; the synced type and every stored event
        // must then be gone.
        form.switchOne.performClick();
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting 1").isEmpty()));
        assertNull(repository.getEventTypeWithCalDAVCalendarId(1));
        assertTrue(AppRunnerQueries.allEvents().isEmpty());
    }

    @Test
    public void untickingACalendarRemovesOnlyItsEvents() {
        MainActivity main = (MainActivity) AppRunner.start();
        SettingsFormBinding form = turnOnSync(main, true);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting 2").size() == 1));

        // Reopens the calendar picker from the settings form while both calendars are ticked.
        form.fifthText.performClick();
        // Unticking only the first must drop Meeting 1, keep Meeting 2 and remove calendar 1's
        // type.
        pickCalendars(false, true);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting 1").isEmpty()));
        assertEquals(1, NewEventTest.labelsOn(day, "Meeting 2").size());
        assertNull(AdsHelper.getEventRepository(main).getEventTypeWithCalDAVCalendarId(1));
    }

    @Test
    public void durationAndWeeklyRuleGiveThreeTwoHourOccurrences() {
        DateTime start = new DateTime(2026, 3, 2, 8, 0, org.joda.time.DateTimeZone.UTC);
        // No end time: the event lasts PT2H, two hours, and repeats weekly three times.
        addEvent(1, "Course", start.getMillis(), null, "PT2H", "FREQ=WEEKLY;COUNT=3");
        // Sets up by hand what turning sync on would: calendar 1 marked synced and a type titled
        // after it.
        AdsHelper.getConfig(RuntimeEnvironment.getApplication()).setSyncedCalendarIds("1");
        EventRepository repository = AdsHelper.getEventRepository(RuntimeEnvironment.getApplication());
        repository.eventTypesDao.insertOrUpdate(new EventType(null, "Calendar 1", 0, 1));
        // Imports synchronously, so the stored event can be read on the next line without waiting
        // on the looper.
        AdsHelper.getCalDAVHelper(RuntimeEnvironment.getApplication()).importEvents();

        // Events imported from calendar 1 carry the source "Caldav-1".
        Event course = AdsHelper.getEventsDB(RuntimeEnvironment.getApplication()).getEventsWithSource("Caldav-1").stream()
                .filter(event -> event.getTitle().equals("Course")).findFirst().get();
        List<String> days = new ArrayList<>();
        // The window runs from a day before the start to six weeks after, in seconds; it spans
        // more weeks than the rule, so COUNT=3 alone limits the result.
        for (Event occurrence : repository.getOccurrences(course, start.minusDays(1).getMillis() / 1000L, start.plusWeeks(6).getMillis() / 1000L)) {
            // 7200 seconds is the two-hour duration, which each occurrence must keep.
            assertEquals(7200L, occurrence.getEndTS() - occurrence.getStartTS());
            days.add(new DateTime(occurrence.getStartTS() * 1000L, org.joda.time.DateTimeZone.UTC).toString("MMdd"));
        }
        // Three starts a week apart, the first on the start day itself.
        assertEquals(List.of("0302", "0309", "0316"), days);
    }

    /** Opens the settings, turns the sync on and picks the first calendar, and the second if asked. */
    private static SettingsFormBinding turnOnSync(MainActivity main, boolean second) {
        SettingsFormBinding form = SettingsTest.openSettings(main);
        // The switch opens the calendar picker dialog, handled by pickCalendars.
        form.switchOne.performClick();
        pickCalendars(true, second);
        return form;
    }

    /** Ticks or unticks the picker's two calendars as given, then confirms. */
    private static void pickCalendars(boolean first, boolean second) {
        // Waits until the latest dialog is an alert dialog and showing, which is the picker the
        // step before opened.
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        boolean[] wanted = {first, second};
        for (int i = 0; i < wanted.length; i++) {
            // An item click toggles its check, so an item is clicked only when its state differs
            // from the wanted one; clicking always would untick a calendar that is already ticked.
            if (picker.getListView().isItemChecked(i) != wanted[i]) {
                picker.getListView().performItemClick(null, i, i);
            }
        }
        // Confirming applies the choice; settle then lets the resulting import or removal run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }
}
