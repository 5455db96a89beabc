/*
 * Maps EventType objects to `event_types` rows by hand: insertOrUpdate writes every field and
 * returns the row id, getEventTypes reads every row into an object, and deleteEventTypes removes
 * rows by id.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import agenda.planner.calendar.model.EventType;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes rows of the `event_types` table. */
public final class EventTypeDao {
    public final RoomDatabase database;

    public EventTypeDao(RoomDatabase database) {
        this.database = database;
    }

    public long insertOrUpdate(EventType eventType) {
        ContentValues values = new ContentValues();
        // Same scheme as EventDao: with no id SQLite assigns one, with an id CONFLICT_REPLACE
        // replaces that row, and the id is then written back onto the object.
        if (eventType.getId() != null) {
            values.put("id", eventType.getId());
        }
        values.put("title", eventType.getTitle());
        values.put("color", eventType.getColor());
        values.put("caldav_calendar_id", eventType.getCaldavCalendarId());
        values.put("caldav_display_name", eventType.getCaldavDisplayName());
        values.put("caldav_email", eventType.getCaldavEmail());
        values.put("type", eventType.getType());
        long id = database.getOpenHelper().getWritableDatabase().insert("event_types", SQLiteDatabase.CONFLICT_REPLACE, values);
        eventType.setId(id);
        return id;
    }

    public List<EventType> getEventTypes() {
        ArrayList<EventType> types = new ArrayList<>();
        // Sorted with SQLite's default binary collation, so upper case sorts first and "Work"
        // comes before "birthday"; null means the query has no arguments.
        Cursor cursor = database.query("SELECT * FROM event_types ORDER BY title ASC", null);
        try {
            while (cursor.moveToNext()) {
                types.add(new EventType(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("caldav_calendar_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("caldav_display_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("caldav_email")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("type"))));
            }
        } finally {
            // Closed in finally so a failed row mapping does not leak the cursor.
            cursor.close();
        }
        return types;
    }

    public void deleteEventTypes(List<Long> ids) {
        // Events of these types are not touched here; EventDao.deleteEventsWithTypes or
        // moveEventsToType deals with them.
        for (Long id : ids) {
            database.getOpenHelper().getWritableDatabase().delete("event_types", "id = ?", new Object[] {id});
        }
    }
}
