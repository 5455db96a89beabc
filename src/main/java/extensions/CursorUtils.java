/*
 * Combines Cursor.getColumnIndex with a typed getter so a caller can read the current row by
 * column name. getColumnIndex gives -1 for a column the query did not select, so only selected
 * columns may be asked for.
 */
package extensions;

import android.database.Cursor;

/** Reads a column of a cursor's current row by the column's name. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static String getStringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    public static int getIntValue(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndex(column));
    }

    public static long getLongValue(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }
}
