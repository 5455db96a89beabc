/*
 * Maps Event objects to `events` rows and back by hand over Room's writable database.
 * insertOrUpdate turns every field into a column value and stores the list fields as Gson JSON.
 * Every read runs through the private query helper, which binds the arguments, builds one Event
 * per row and closes the cursor. Deletes and the type move run one statement per given id.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import agenda.planner.calendar.model.Attendee;
import agenda.planner.calendar.model.Event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes rows of the `events` table. */
public final class EventDao {
    /**
     * One static Gson serves both writes and reads, so the JSON that insertOrUpdate writes is
     * parsed back by the same rules; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    public final RoomDatabase database;

    public EventDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts the event, or replaces the row with its id, and returns the row id. */
    public long insertOrUpdate(Event event) {
        ContentValues values = new ContentValues();
        // With no id the column is left out, so the insert takes the row id SQLite assigns and the
        // event becomes a new row.
        if (event.getId() != null) {
            values.put("id", event.getId());
        }
        values.put("start_ts", event.getStartTS());
        values.put("end_ts", event.getEndTS());
        values.put("title", event.getTitle());
        values.put("location", event.getLocation());
        values.put("description", event.getDescription());
        values.put("reminder_1_minutes", event.getReminder1Minutes());
        values.put("reminder_2_minutes", event.getReminder2Minutes());
        values.put("reminder_3_minutes", event.getReminder3Minutes());
        values.put("reminder_1_type", event.getReminder1Type());
        values.put("reminder_2_type", event.getReminder2Type());
        values.put("reminder_3_type", event.getReminder3Type());
        values.put("repeat_interval", event.getRepeatInterval());
        values.put("repeat_rule", event.getRepeatRule());
        values.put("repeat_limit", event.getRepeatLimit());
        // Lists go in as JSON text; a null list is written as the text null and read back as null
        // by query.
        values.put("repetition_exceptions", GSON.toJson(event.getRepetitionExceptions()));
        values.put("attendees", GSON.toJson(event.getAttendees()));
        values.put("import_id", event.getImportId());
        values.put("time_zone", event.getTimeZone());
        values.put("flags", event.getFlags());
        values.put("event_type", event.getEventType());
        values.put("parent_id", event.getParentId());
        values.put("last_updated", event.getLastUpdated());
        values.put("source", event.getSource());
        values.put("availability", event.getAvailability());
        values.put("color", event.getColor());
        values.put("type", event.getType());
        // CONFLICT_REPLACE deletes any row that clashes on a key before inserting, so an event
        // that carries its id replaces its old row instead of failing.
        long id = database.getOpenHelper().getWritableDatabase().insert("events", SQLiteDatabase.CONFLICT_REPLACE, values);
        // The assigned id is written back, so saving the same object again updates that row
        // instead of adding another.
        event.setId(id);
        return id;
    }

    public Event getEventWithId(long id) {
        List<Event> events = query("SELECT * FROM events WHERE id = ?", id);
        // Returns null when no row has the id; EventOccurrenceTask checks for this.
        return events.isEmpty() ? null : events.get(0);
    }

    /** Events that don't repeat and overlap the given range. */
    public List<Event> getOneTimeEventsFromTo(long fromTS, long toTS) {
        // toTS binds the first ? and fromTS the second. For a range of 100 to 200, an event from
        // 150 to 250 matches, one from 50 to 90 does not, and one ending exactly at 100 does.
        return query("SELECT * FROM events WHERE repeat_interval = 0 AND start_ts <= ? AND end_ts >= ?", toTS, fromTS);
    }

    /** Repeating events that start before the range ends. */
    public List<Event> getRepeatableEventsFromTo(long toTS) {
        // Only the start is bounded and repeat_limit is not compared, so an event already ended by
        // EventOccurrenceTask is still returned.
        return query("SELECT * FROM events WHERE repeat_interval != 0 AND start_ts <= ?", toTS);
    }

    public void deleteEvents(List<Long> ids) {
        for (Long id : ids) {
            // One delete runs per id, outside any transaction, so a failure partway leaves the
            // earlier rows deleted; an empty list does nothing.
            database.getOpenHelper().getWritableDatabase().delete("events", "id = ?", new Object[] {id});
        }
    }

    /** Events whose source is the given one, e.g. "Caldav-3" for those copied from device calendar 3. */
    public List<Event> getEventsWithSource(String source) {
        return query("SELECT * FROM events WHERE source = ?", source);
    }

    /** Deletes the events imported from the given source under the given import id; returns how many went. */
    public int deleteImported(String source, String importId) {
        // A row is deleted only when both its source and its import id match, and the count is the
        // number of rows deleted.
        return database.getOpenHelper().getWritableDatabase().delete("events", "source = ? AND import_id = ?", new Object[] {source, importId});
    }

    /** Deletes the events of the given event types. */
    public void deleteEventsWithTypes(List<Long> eventTypeIds) {
        for (Long id : eventTypeIds) {
            // Only events are deleted here; the event_types rows themselves are removed by
            // EventTypeDao.deleteEventTypes.
            database.getOpenHelper().getWritableDatabase().delete("events", "event_type = ?", new Object[] {id});
        }
    }

    /** Moves the events of the given event types to another type. */
    public void moveEventsToType(List<Long> eventTypeIds, long newEventTypeId) {
        ContentValues values = new ContentValues();
        // The values are built once and reused for every type: types [3, 4] with new type 5 set
        // every event of type 3 or 4 to 5.
        values.put("event_type", newEventTypeId);
        for (Long id : eventTypeIds) {
            // CONFLICT_NONE makes this a plain UPDATE with SQLite's default conflict handling.
            database.getOpenHelper().getWritableDatabase().update("events", SQLiteDatabase.CONFLICT_NONE, values, "event_type = ?", new Object[] {id});
        }
    }

    private List<Event> query(String sql, Object... args) {
        ArrayList<Event> events = new ArrayList<>();
        // args bind to the ? placeholders in order.
        Cursor cursor = database.query(sql, args);
        try {
            while (cursor.moveToNext()) {
                // Column indexes are looked up by name on each row, and getColumnIndexOrThrow
                // throws if the query lacks a column, so every query here selects all columns. The
                // arguments must stay in the order of Event's constructor.
                events.add(new Event(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_ts")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("end_ts")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("location")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_1_minutes")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_2_minutes")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_3_minutes")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_1_type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_2_type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("reminder_3_type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("repeat_interval")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("repeat_rule")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("repeat_limit")),
                        GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("repetition_exceptions")), new TypeToken<ArrayList<String>>() { }.getType()),
                        GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("attendees")), new TypeToken<ArrayList<Attendee>>() { }.getType()),
                        cursor.getString(cursor.getColumnIndexOrThrow("import_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("time_zone")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("event_type")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("parent_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("last_updated")),
                        cursor.getString(cursor.getColumnIndexOrThrow("source")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("availability")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("type"))));
            }
        } finally {
            // finally closes the cursor even when mapping a row throws, for example on malformed
            // JSON.
            cursor.close();
        }
        return events;
    }
}
