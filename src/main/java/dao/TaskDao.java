/*
 * Holds the Room database for the tasks table and declares no queries of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/** Access to the `tasks` table. */
public final class TaskDao {
    public final RoomDatabase database;

    public TaskDao(RoomDatabase database) {
        this.database = database;
    }
}
