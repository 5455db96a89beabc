package sync;

import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.TextUtils;

import app.reminder.AdsHelper;

import calendar.month.EventDateFormat;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import repository.EventRepository;

/**
 * The app's access to the device's calendars (the calendar provider): lists them, reads their
 * colours, and copies the events of the synced ones into the app's events, whose source is then
 * "Caldav-" and the calendar id.
 */
public final class SyncManager {
    private static final String SOURCE_PREFIX = "Caldav-";
    private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?");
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
        String[] idArgs = ids.trim().isEmpty() ? null : ids.replace(" ", "").split(",");
        String selection = idArgs == null ? null : CalendarContract.Calendars._ID + " IN (" + TextUtils.join(",", Collections.nCopies(idArgs.length, "?")) + ")";
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.OWNER_ACCOUNT,
                CalendarContract.Calendars.CALENDAR_COLOR, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, selection, idArgs, null);
        if (cursor == null) {
            return calendars;
        }
        try {
            while (cursor.moveToNext()) {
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
        if (ids.isEmpty()) {
            return;
        }
        EventRepository repository = AdsHelper.getEventRepository(context);
        for (CalDAVCalendar calendar : getCalDAVCalendars(ids, false)) {
            EventType eventType = repository.getEventTypeWithCalDAVCalendarId(calendar.getId());
            if (eventType == null) {
                continue;
            }
            String source = SOURCE_PREFIX + calendar.getId();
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
                    event.setId(stored.remove(event.getImportId()));
                    repository.eventsDao.insertOrUpdate(event);
                }
            } finally {
                cursor.close();
            }
            repository.eventsDao.deleteEvents(new ArrayList<>(stored.values()));
        }
    }

    /** The app's event for the provider's event row (columns as EVENT_COLUMNS). */
    private static Event toEvent(Cursor cursor, long eventTypeId, String source) {
        Event event = new Event(null);
        long start = cursor.getLong(4) / 1000L;
        long end = cursor.isNull(5) ? start + durationSeconds(text(cursor, 6)) : cursor.getLong(5) / 1000L;
        if (cursor.getInt(7) == 1) {
            // The provider keeps all-day events from UTC midnight to the midnight after the last
            // day; the app keeps them from local midnight to noon of the last day.
            LocalDate first = new LocalDate(start * 1000L, DateTimeZone.UTC);
            LocalDate last = new LocalDate(end * 1000L, DateTimeZone.UTC).minusDays(1);
            start = first.toDateTimeAtStartOfDay().getMillis() / 1000L;
            end = (last.isAfter(first) ? last : first).toDateTimeAtStartOfDay().withHourOfDay(12).getMillis() / 1000L;
            event.setFlags(Event.FLAG_ALL_DAY);
            event.setTimeZone(DateTimeZone.getDefault().getID());
        } else {
            event.setTimeZone(cursor.isNull(8) ? DateTimeZone.getDefault().getID() : cursor.getString(8));
        }
        event.setStartTS(start);
        event.setEndTS(end);
        event.setTitle(text(cursor, 1));
        event.setDescription(text(cursor, 2));
        event.setLocation(text(cursor, 3));
        event.setImportId(String.valueOf(cursor.getLong(0)));
        event.setSource(source);
        event.setEventType(eventTypeId);
        event.setLastUpdated(System.currentTimeMillis());
        applyRule(event, text(cursor, 9));
        return event;
    }

    /** Seconds of an RFC 5545 duration such as "PT1H" or "P1D". */
    private static long durationSeconds(String duration) {
        Matcher matcher = DURATION.matcher(duration);
        if (!matcher.matches()) {
            return 0L;
        }
        long[] unitSeconds = {604800L, 86400L, 3600L, 60L, 1L};
        long seconds = 0L;
        for (int i = 0; i < unitSeconds.length; i++) {
            if (matcher.group(i + 1) != null) {
                seconds += Long.parseLong(matcher.group(i + 1)) * unitSeconds[i];
            }
        }
        return seconds;
    }

    /** Sets the event's repeat interval and limit from an RRULE's FREQ, INTERVAL, COUNT and UNTIL. */
    private static void applyRule(Event event, String rule) {
        int unit = 0;
        int interval = 1;
        for (String part : rule.split(";")) {
            String[] pair = part.split("=", 2);
            if (pair.length < 2) {
                continue;
            }
            switch (pair[0]) {
                case "FREQ":
                    unit = pair[1].equals("DAILY") ? 86400 : pair[1].equals("WEEKLY") ? 604800 : pair[1].equals("MONTHLY") ? 2592001 : pair[1].equals("YEARLY") ? 31536000 : 0;
                    break;
                case "INTERVAL":
                    interval = Integer.parseInt(pair[1]);
                    break;
                case "COUNT":
                    // A negative limit counts occurrences.
                    event.setRepeatLimit(-Long.parseLong(pair[1]));
                    break;
                case "UNTIL":
                    event.setRepeatLimit(EventDateFormat.dayEndTs(pair[1].substring(0, 8)));
                    break;
                default:
                    break;
            }
        }
        event.setRepeatInterval(unit * interval);
    }

    private static String text(Cursor cursor, int index) {
        String value = cursor.getString(index);
        return value == null ? "" : value;
    }

    /** Deletes the app's copies of that device calendar's events and the event type synced with it. */
    public void deleteCalendar(int calendarId) {
        deleteCalendarEvents(calendarId);
        EventRepository repository = AdsHelper.getEventRepository(context);
        EventType eventType = repository.getEventTypeWithCalDAVCalendarId(calendarId);
        if (eventType != null) {
            repository.deleteEventTypes(new ArrayList<>(Collections.singletonList(eventType)), true);
        }
    }
}
