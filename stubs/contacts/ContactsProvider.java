package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Stands in for Android's contacts provider (ContactsContract), which Robolectric lacks; a test
 * registers it under ContactsContract.AUTHORITY. The rows inserted into it are what a query
 * answers: those whose columns equal the selection's arguments ("mimetype = ? AND data2 = ?"),
 * with the projection's columns.
 */
public final class ContactsProvider extends ContentProvider {
    private final ArrayList<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Only selections made of "column = ?" terms joined by AND are understood and sortOrder is
        // ignored; Android's provider takes full SQL.
        String[] columns = selection == null ? new String[0] : selection.split(" AND ");
        for (ContentValues row : rows) {
            boolean matches = true;
            for (int i = 0; i < columns.length; i++) {
                matches &= selectionArgs[i].equals(row.getAsString(columns[i].replace("= ?", "").trim()));
            }
            if (matches) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Update and delete change nothing and return 0, unlike Android's contacts provider, which
        // changes matching rows.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
