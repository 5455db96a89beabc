/*
 * Reads a named asset as text lines, joins continuation lines, then walks the lines gathering the
 * properties of each VEVENT block. Each finished block goes through toEvent. Events whose import
 * id is new for the event type are inserted. The counts of inserted and unusable blocks decide the
 * returned ImportResult, and nothing is inserted when the asset cannot be read.
 */
package app.holidays;

import agenda.planner.calendar.model.Event;

import android.content.Context;

import app.reminder.AdsHelper;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import repository.EventRepository;

/**
 * Imports a country's public holidays from the app's iCalendar asset of that name (VEVENT blocks
 * with DTSTART;VALUE=DATE and SUMMARY) as all-day events of a holiday event type.
 */
public final class HolidayImporter {
    /** How an import ended: ordinals 0 to 3 pick the message shown. */
    public enum ImportResult {
        IMPORT_FAIL, IMPORT_OK, IMPORT_PARTIAL, IMPORT_NOTHING_NEW
    }

    /**
     * Tag set on every imported holiday; the duplicate check looks only at events carrying it.
     */
    private static final String SOURCE = "imported-ics";

    public final Context context;

    public HolidayImporter(Context context) {
        this.context = context;
    }

    /**
     * Stores each holiday of the asset file as an all-day event of the event type, yearly when its
     * RRULE says FREQ=YEARLY, with the three reminders (minutes before; -1 for none). Holidays
     * this type already holds (same UID, or else same title and day) are skipped. A file that is
     * missing or unreadable fails the import.
     */
    public ImportResult downloadHolidays(long eventTypeId, String fileName, ArrayList<Integer> reminders) {
        ArrayList<String> lines = new ArrayList<>();
        try (InputStream input = context.getAssets().open(fileName)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // A line starting with a space or tab continues the previous one.
                if ((line.startsWith(" ") || line.startsWith("\t")) && !lines.isEmpty()) {
                    lines.set(lines.size() - 1, lines.get(lines.size() - 1) + line.substring(1));
                } else {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            // The whole file is read before anything is stored, so a read error leaves the
            // repository unchanged.
            return ImportResult.IMPORT_FAIL;
        }

        EventRepository repository = AdsHelper.getEventRepository(context);
        HashSet<String> existing = new HashSet<>();
        // Only ids of this event type count, so the same holiday can be imported once into each of
        // several types.
        for (Event event : repository.eventsDao.getEventsWithSource(SOURCE)) {
            if (event.getEventType() == eventTypeId) {
                existing.add(event.getImportId());
            }
        }
        int added = 0;
        int failed = 0;
        HashMap<String, String> fields = null;
        for (String line : lines) {
            if (line.equals("BEGIN:VEVENT")) {
                // A BEGIN:VEVENT inside an open block starts it over and drops the fields gathered
                // so far.
                fields = new HashMap<>();
            } else if (line.equals("END:VEVENT") && fields != null) {
                Event event = toEvent(fields, eventTypeId, reminders);
                if (event == null) {
                    failed++;
                } else if (existing.add(event.getImportId())) {
                    repository.insertEvent(event, false, false, id -> null);
                    added++;
                }
                fields = null;
            } else if (fields != null && line.indexOf(':') > 0) {
                // "DTSTART;VALUE=DATE:20240101" is kept as DTSTART -> 20240101.
                String name = line.substring(0, line.indexOf(':')).split(";")[0];
                fields.put(name, line.substring(line.indexOf(':') + 1));
            }
        }
        // An empty file or one holding only known holidays adds nothing and fails nothing, giving
        // IMPORT_NOTHING_NEW; failures with nothing added give IMPORT_FAIL.
        if (added == 0) {
            return failed > 0 ? ImportResult.IMPORT_FAIL : ImportResult.IMPORT_NOTHING_NEW;
        }
        return failed > 0 ? ImportResult.IMPORT_PARTIAL : ImportResult.IMPORT_OK;
    }

    /** The all-day event of one VEVENT's fields, or null when its SUMMARY or DTSTART is unusable. */
    private static Event toEvent(HashMap<String, String> fields, long eventTypeId, ArrayList<Integer> reminders) {
        String title = fields.get("SUMMARY");
        String start = fields.get("DTSTART");
        // Only the first eight characters of DTSTART are read, so a value with a time part still
        // counts as its day.
        if (title == null || start == null || start.length() < 8) {
            return null;
        }
        LocalDate first;
        LocalDate last;
        try {
            // A malformed date makes the parse throw IllegalArgumentException, which makes the
            // whole block a failure.
            first = DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(start.substring(0, 8));
            String end = fields.get("DTEND");
            // DTEND of an all-day event is the day after its last day.
            last = end == null || end.length() < 8 ? first : DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(end.substring(0, 8)).minusDays(1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // ICS escapes are undone: \, and \; become the bare character, \n becomes a space and \\ a
        // single backslash.
        title = title.replace("\\,", ",").replace("\\;", ";").replace("\\n", " ").replace("\\\\", "\\");
        Event event = new Event(null);
        event.setTitle(title);
        event.setStartTS(first.toDateTimeAtStartOfDay().getMillis() / 1000L);
        // The end is noon of the last day, or of the first when DTEND gives no later day, so a
        // one-day holiday ends at noon of its own day.
        event.setEndTS((last.isAfter(first) ? last : first).toDateTimeAtStartOfDay().withHourOfDay(12).getMillis() / 1000L);
        event.setFlags(Event.FLAG_ALL_DAY);
        event.setTimeZone(DateTimeZone.getDefault().getID());
        String rule = fields.get("RRULE");
        if (rule != null && rule.contains("FREQ=YEARLY")) {
            event.setRepeatInterval(31536000);
        }
        String uid = fields.get("UID");
        // Without a UID the import id is the title followed by the start's yyyyMMdd part, which is
        // what the duplicate check compares.
        event.setImportId(uid != null ? uid : title + start.substring(0, 8));
        event.setSource(SOURCE);
        event.setEventType(eventTypeId);
        // reminders must hold at least three entries, or get throws IndexOutOfBoundsException.
        event.setReminder1Minutes(reminders.get(0));
        event.setReminder2Minutes(reminders.get(1));
        event.setReminder3Minutes(reminders.get(2));
        return event;
    }
}
