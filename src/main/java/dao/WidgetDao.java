/*
 * Writes widget rows through Room's writable database using CONFLICT_REPLACE.
 */
package dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import agenda.planner.calendar.model.Widget;

/** Access to the `widgets` table. */
public final class WidgetDao {
    public final RoomDatabase database;

    public WidgetDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores the widget's row, replacing the row of the same widget id; returns the row's id. */
    public long insertOrUpdate(Widget widget) {
        ContentValues values = new ContentValues();
        // Without an id the row id is left to SQLite; unlike EventDao, the returned id is not
        // stored on the widget.
        if (widget.getId() != null) {
            values.put("id", widget.getId());
        }
        // Only widget_id and period are written.
        values.put("widget_id", widget.getWidgetId());
        values.put("period", widget.getPeriod());
        return database.getOpenHelper().getWritableDatabase().insert("widgets", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
