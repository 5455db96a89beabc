package calendarprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

// Stand-in for the device's calendar provider (CalendarContract.AUTHORITY), which Robolectric
// lacks. It is not in the app's manifest, since a device has its own: a test registers it and
// puts rows in. It keeps the calendars, events and colours tables in an in-memory database and
// answers the app's queries on them.

/** The device's calendars, their events and their accounts' colours, in memory. */
public final class DeviceCalendarProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        // The database is in memory, so its rows last only while this provider lives, while a
        // device keeps its calendars on disk.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT,"
                + " account_type TEXT, ownerAccount TEXT, calendar_color INTEGER, calendar_access_level INTEGER)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                + " eventLocation TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT, allDay INTEGER DEFAULT 0,"
                + " eventTimezone TEXT, rrule TEXT, deleted INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE colors (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT,"
                + " color_type INTEGER, color INTEGER, color_index TEXT)");
        return true;
    }

    /** The table of a content URI such as content://com.android.calendar/events. */
    private static String table(Uri uri) {
        // Only the first segment is read, so an item URI such as events/5 reaches the whole events
        // table, while the device's provider limits it to row 5.
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
