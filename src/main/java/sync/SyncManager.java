/*
 * Bridges the Android calendar provider and the app's event store. getCalDAVCalendars reads
 * calendar rows and feeds both the colour lookup and the import. importEvents matches provider
 * rows to stored copies by importId, the provider's event _ID, within one source string per
 * calendar, so those ids must stay stable between runs. toEvent converts one provider row, turning
 * milliseconds into seconds and all-day ranges into the app's form. Exceptions from the provider
 * reach the caller.
 */
package sync;

import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventRepetition;
import agenda.planner.calendar.model.EventType;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.TextUtils;

import app.reminder.AdsHelper;
import app.util.AppUtils;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import repository.EventRepository;

/**
 * The app's access to the device's calendars (the calendar provider): lists them, reads their
 * colours, and copies the events of the synced ones into the app's events, whose source is then
 * "Caldav-" and the calendar id.
 */
public final class SyncManager {
    private static final String SOURCE_PREFIX = "Caldav-";
    /**
     * These columns are read by index in toEvent, so their order here must match the indices used
     * there.
     */
    private static final String[] EVENT_COLUMNS = {CalendarContract.Events._ID, CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND, CalendarContract.Events.DURATION, CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.EVENT_TIMEZONE, CalendarContract.Events.RRULE};

    public final Context context;

    public SyncManager(Context context) {
        this.context = context;
    }

    /**
     * The device calendars with the given comma-separated ids, or all of them when ids is empty.
     * Errors of the provider are not caught, so showToasts has nothing to report here.
     */
    public ArrayList<CalDAVCalendar> getCalDAVCalendars(String ids, boolean showToasts) {
        ArrayList<CalDAVCalendar> calendars = new ArrayList<>();
        // Spaces are removed before splitting, so "3, 5" becomes ["3", "5"].
        String[] idArgs = ids.trim().isEmpty() ? null : ids.replace(" ", "").split(",");
        // Builds one placeholder per id: two ids give _id IN (?,?). A null selection with null
        // arguments returns every calendar.
        String selection = idArgs == null ? null : CalendarContract.Calendars._ID + " IN (" + TextUtils.join(",", Collections.nCopies(idArgs.length, "?")) + ")";
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.OWNER_ACCOUNT,
                CalendarContract.Calendars.CALENDAR_COLOR, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, selection, idArgs, null);
        // ContentResolver.query may return null; that case counts as no calendars.
        if (cursor == null) {
            return calendars;
        }
        try {
            while (cursor.moveToNext()) {
                // The indices follow the projection order above.
                calendars.add(new CalDAVCalendar(cursor.getInt(0), text(cursor, 1), text(cursor, 2), text(cursor, 3), text(cursor, 4), cursor.getInt(5), cursor.getInt(6)));
            }
        } finally {
            cursor.close();
        }
        return calendars;
    }

    /** Deletes the app's copies of the events of that device calendar. */
    public void deleteCalendarEvents(int calendarId) {
        ArrayList<Long> ids = new ArrayList<>();
        // Copies are found by exact source, so the events of other calendars are untouched.
        for (Event event : AdsHelper.getEventsDB(context).getEventsWithSource(SOURCE_PREFIX + calendarId)) {
            ids.add(event.getId());
        }
        AdsHelper.getEventsDB(context).deleteEvents(ids);
    }

    /**
     * The colours (with their keys) that the account of the event type's calendar offers for the
     * colour type (CalendarContract.Colors.TYPE_CALENDAR or TYPE_EVENT).
     */
    public Map<Integer, String> getEventsByCalendar(EventType eventType, int colorType) {
        LinkedHashMap<Integer, String> colors = new LinkedHashMap<>();
        // The type's single calendar id is passed as an id list; if it matches nothing, the map
        // stays empty.
        for (CalDAVCalendar calendar : getCalDAVCalendars(String.valueOf(eventType.getCaldavCalendarId()), false)) {
            Cursor cursor = context.getContentResolver().query(CalendarContract.Colors.CONTENT_URI,
                    new String[] {CalendarContract.Colors.COLOR, CalendarContract.Colors.COLOR_KEY},
                    CalendarContract.Colors.ACCOUNT_NAME + " = ? AND " + CalendarContract.Colors.ACCOUNT_TYPE + " = ? AND " + CalendarContract.Colors.COLOR_TYPE + " = ?",
                    new String[] {calendar.getAccountName(), calendar.getAccountType(), String.valueOf(colorType)}, null);
            if (cursor == null) {
                continue;
            }
            try {
                while (cursor.moveToNext()) {
                    // Keyed by colour value: a colour listed twice keeps the later key, and
                    // LinkedHashMap keeps the provider's order.
                    colors.put(cursor.getInt(0), text(cursor, 1));
                }
            } finally {
                cursor.close();
            }
        }
        return colors;
    }

    /**
     * Copies the events of each synced device calendar that has an event type into the app's
     * events of that type: new ones are added, changed ones updated, and copies of events the
     * calendar no longer has are deleted.
     */
    public void importEvents() {
        String ids = AdsHelper.getConfig(context).getSyncedCalendarIds();
        // With no synced calendars, the provider is not queried at all.
        if (ids.isEmpty()) {
            return;
        }
        EventRepository repository = AdsHelper.getEventRepository(context);
        for (CalDAVCalendar calendar : getCalDAVCalendars(ids, false)) {
            EventType eventType = repository.getEventTypeWithCalDAVCalendarId(calendar.getId());
            // A synced calendar without an event type is skipped, and its earlier copies stay in
            // place.
            if (eventType == null) {
                continue;
            }
            String source = SOURCE_PREFIX + calendar.getId();
            // Maps importId to stored id. Entries are removed as provider rows match, so whatever
            // remains at the end belongs to copies whose source row is gone.
            HashMap<String, Long> stored = new HashMap<>();
            for (Event event : repository.eventsDao.getEventsWithSource(source)) {
                stored.put(event.getImportId(), event.getId());
            }
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, EVENT_COLUMNS,
                    CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DELETED + " = 0",
                    new String[] {String.valueOf(calendar.getId())}, null);
            if (cursor == null) {
                continue;
            }
            try {
                while (cursor.moveToNext()) {
                    Event event = toEvent(cursor, eventType.getId(), source);
                    // A matched row reuses the stored id and is updated; an unmatched row gets
                    // null and is inserted as new. Example: with stored {"7": 12, "9": 13},
                    // provider rows 7 and 8 update 12, insert 8, and leave 13 to be deleted.
                    event.setId(stored.remove(event.getImportId()));
                    repository.eventsDao.insertOrUpdate(event);
                }
            } finally {
                cursor.close();
            }
            // This runs only after the cursor loop completes; a null cursor skips it, so no copies
            // are deleted in that case.
            repository.eventsDao.deleteEvents(new ArrayList<>(stored.values()));
        }
    }

    /** The app's event for the provider's event row (columns as EVENT_COLUMNS). */
    private static Event toEvent(Cursor cursor, long eventTypeId, String source) {
        Event event = new Event(null);
        // Provider times are in milliseconds; the app stores seconds.
        long start = cursor.getLong(4) / 1000L;
        // Without DTEND, as with repeating provider events, the end is the start plus the parsed
        // DURATION.
        long end = cursor.isNull(5) ? start + AppUtils.parseDurationSeconds(text(cursor, 6)) : cursor.getLong(5) / 1000L;
        if (cursor.getInt(7) == 1) {
            // The provider keeps all-day events from UTC midnight to the midnight after the last
            // day; the app keeps them from local midnight to noon of the last day.
            LocalDate first = new LocalDate(start * 1000L, DateTimeZone.UTC);
            // Example: a one-day event from UTC midnight of day D to midnight of D+1 gives first D
            // and last D; a two-day event gives last D+1.
            LocalDate last = new LocalDate(end * 1000L, DateTimeZone.UTC).minusDays(1);
            // toDateTimeAtStartOfDay uses the default zone, so from here on the times are local.
            start = first.toDateTimeAtStartOfDay().getMillis() / 1000L;
            // If the end is not after the start, last falls before first, so first is used and the
            // event ends at noon of its first day.
            end = (last.isAfter(first) ? last : first).toDateTimeAtStartOfDay().withHourOfDay(12).getMillis() / 1000L;
            event.setFlags(Event.FLAG_ALL_DAY);
            event.setTimeZone(DateTimeZone.getDefault().getID());
        } else {
            // Timed events keep the provider's zone and fall back to the device zone when it is
            // absent.
            event.setTimeZone(cursor.isNull(8) ? DateTimeZone.getDefault().getID() : cursor.getString(8));
        }
        event.setStartTS(start);
        event.setEndTS(end);
        event.setTitle(text(cursor, 1));
        event.setDescription(text(cursor, 2));
        event.setLocation(text(cursor, 3));
        // The provider's _ID becomes importId, the key that importEvents matches on.
        event.setImportId(String.valueOf(cursor.getLong(0)));
        event.setSource(source);
        event.setEventType(eventTypeId);
        event.setLastUpdated(System.currentTimeMillis());
        // The rule is parsed against the converted start, so all-day events repeat from local
        // midnight.
        EventRepetition repetition = AppUtils.parseRecurrenceRule(start, text(cursor, 9));
        event.setRepeatInterval(repetition.getRepeatInterval());
        event.setRepeatRule(repetition.getRepeatRule());
        event.setRepeatLimit(repetition.getRepeatLimit());
        return event;
    }

    private static String text(Cursor cursor, int index) {
        String value = cursor.getString(index);
        // Null columns become empty text, which suits the NOT NULL text columns of the events
        // table.
        return value == null ? "" : value;
    }

    /** Deletes the app's copies of that device calendar's events and the event type synced with it. */
    public void deleteCalendar(int calendarId) {
        // The copies go first; deleteEventTypes, called with true, then deletes any events still
        // of that type.
        deleteCalendarEvents(calendarId);
        EventRepository repository = AdsHelper.getEventRepository(context);
        EventType eventType = repository.getEventTypeWithCalDAVCalendarId(calendarId);
        if (eventType != null) {
            repository.deleteEventTypes(new ArrayList<>(Collections.singletonList(eventType)), true);
        }
    }
}
