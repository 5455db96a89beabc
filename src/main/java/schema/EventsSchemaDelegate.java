/*
 * Supplies Room's open helper with the version-1 schema and its lifecycle hooks. createAllTables
 * builds the events, event types, widgets and tasks tables with their indexes. dropAllTables and
 * onValidateSchema walk the same TABLES array, so a new table has to be added both to the DDL and
 * to TABLES. onCreate and onOpen pass straight through to the database object's own hooks.
 */
package schema;

import agenda.planner.calendar.database.EventsDatabase;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Creates, opens and checks the events database's four tables. */
public final class EventsSchemaDelegate extends RoomOpenHelper.Delegate {
    private static final String[] TABLES = {"events", "event_types", "widgets", "tasks"};

    private final EventsDatabase database;

    public EventsSchemaDelegate(EventsDatabase database) {
        // 1 is the schema version that Room compares with the version stored in the file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run over an existing file without failing. Every column except
        // id is NOT NULL, so each row must carry values for all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_ts` INTEGER NOT NULL, "
                + "`end_ts` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, "
                + "`reminder_1_minutes` INTEGER NOT NULL, `reminder_2_minutes` INTEGER NOT NULL, `reminder_3_minutes` INTEGER NOT NULL, "
                + "`reminder_1_type` INTEGER NOT NULL, `reminder_2_type` INTEGER NOT NULL, `reminder_3_type` INTEGER NOT NULL, "
                + "`repeat_interval` INTEGER NOT NULL, `repeat_rule` INTEGER NOT NULL, `repeat_limit` INTEGER NOT NULL, "
                + "`repetition_exceptions` TEXT NOT NULL, `attendees` TEXT NOT NULL, `import_id` TEXT NOT NULL, "
                + "`time_zone` TEXT NOT NULL, `flags` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, "
                + "`last_updated` INTEGER NOT NULL, `source` TEXT NOT NULL, `availability` INTEGER NOT NULL, `color` INTEGER NOT NULL, "
                + "`type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, "
                + "`color` INTEGER NOT NULL, `caldav_calendar_id` INTEGER NOT NULL, `caldav_display_name` TEXT NOT NULL, "
                + "`caldav_email` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, "
                + "`period` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, "
                + "`start_ts` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)");
        // Unique, so no two widgets rows can share a widget_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this once, when the file is first created, after createAllTables.
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Only a table's presence by name in sqlite_master is checked; its columns are not
            // compared.
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {table});
            try {
                // An empty cursor means the table is absent; the first missing table, in TABLES
                // order, is the one reported.
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, "missing table " + table);
                }
            } finally {
                // Closed in finally so the early return does not leave the cursor open.
                cursor.close();
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
