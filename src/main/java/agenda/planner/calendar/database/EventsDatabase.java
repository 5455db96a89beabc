package agenda.planner.calendar.database;

import androidx.room.RoomDatabase;

import dao.TaskDao;
import dao.ToolbarBinding;
import dao.ViewModelHolder;
import dao.ViewModelHolderAlt;

/**
 * Database exposing one DAO each for events, event types, tasks and widgets.
 */
public abstract class EventsDatabase extends RoomDatabase {
    public static EventsDatabase instance;

    public abstract ViewModelHolder eventTypeDao();

    public abstract ToolbarBinding eventDao();

    public abstract TaskDao taskDao();

    public abstract ViewModelHolderAlt widgetDao();

    /** Starts change tracking once the schema delegate has opened the database. */
    public final void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /** Runs the builder's callbacks once the schema delegate has created the tables. */
    public final void onCreated(androidx.sqlite.db.SupportSQLiteDatabase db) {
        for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
        }
    }
}
