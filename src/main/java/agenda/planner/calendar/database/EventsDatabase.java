package agenda.planner.calendar.database;

import androidx.room.RoomDatabase;

import dao.TaskDao;
import dao.EventDao;
import dao.EventTypeDao;
import dao.WidgetDao;

/**
 * Database exposing one DAO each for events, event types, tasks and widgets.
 */
public abstract class EventsDatabase extends RoomDatabase {
    public static EventsDatabase instance;

    public abstract EventTypeDao eventTypeDao();

    public abstract EventDao eventDao();

    public abstract TaskDao taskDao();

    public abstract WidgetDao widgetDao();

    /** Starts change tracking once the schema delegate has opened the database. */
    public final void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /** Runs the builder's callbacks (the regular event type) once the schema delegate has created the tables. */
    public final void onCreated(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
