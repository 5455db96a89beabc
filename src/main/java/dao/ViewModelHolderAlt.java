package dao;

import androidx.room.RoomDatabase;

/** Access to the `widgets` table. */
public final class ViewModelHolderAlt {
    public final RoomDatabase database;

    public ViewModelHolderAlt(RoomDatabase database) {
        this.database = database;
    }
}
