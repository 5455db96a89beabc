/*
 * Room implementation of EventsDatabase. createOpenHelper joins the schema delegate and two
 * identity hashes in a RoomOpenHelper and returns the helper built by the configured factory. The
 * invalidation tracker watches the tables events, event_types, widgets and tasks, and
 * clearAllTables empties the same four, so a new table must go in both lists. Each DAO accessor
 * builds its DAO on first use and caches it in a volatile field.
 */
package agenda.planner.calendar.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.TaskDao;
import dao.EventDao;
import dao.EventTypeDao;
import dao.WidgetDao;

import kotlin.jvm.internal.Intrinsics;

public final class EventsDatabase_Impl extends EventsDatabase {
    /**
     * volatile lets the unlocked first read in each accessor see a DAO written by another thread
     * inside the synchronized block.
     */
    public volatile EventDao eventDao;
    public volatile WidgetDao widgetDao;
    public volatile TaskDao taskDao;
    public volatile EventTypeDao eventTypeDao;

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema delegate gets this instance; the helper becomes the callback of the
        // open-helper configuration built below.
        RoomOpenHelper callback = new RoomOpenHelper(config, new schema.EventsSchemaDelegate(this), "1d5b2fddcb258e43f2935820863057a9", "acca16b21fd5dfeb49050e31f4f30d3f");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return config.sqliteOpenHelperFactory.create(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No automatic migrations are supplied; the map argument is ignored.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Both the shadow-table map and the view-table map are empty; only the four named tables
        // are tracked for changes.
        return new InvalidationTracker(this, map, map2, "events", "event_types", "widgets", "tasks");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the four DAOs declares an empty list of required type converters.
        HashMap map = new HashMap();
        map.put(EventDao.class, Collections.emptyList());
        map.put(EventTypeDao.class, Collections.emptyList());
        map.put(WidgetDao.class, Collections.emptyList());
        map.put(TaskDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, then runs one DELETE per table in the listed order;
        // table structure is kept.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        for (String table : new String[] {"events", "event_types", "widgets", "tasks"}) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    /**
     * Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
     * synchronized re-check builds it at most once even when several threads call at the same
     * time; the catch only rethrows.
     */
    @Override
    public final EventTypeDao eventTypeDao() {
        EventTypeDao dao;
        if (this.eventTypeDao != null) {
            return this.eventTypeDao;
        }
        synchronized (this) {
            try {
                if (this.eventTypeDao == null) {
                    this.eventTypeDao = new EventTypeDao(this);
                }
                dao = this.eventTypeDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    /**
     * Same double-checked caching as eventTypeDao, for the events DAO.
     */
    @Override
    public final EventDao eventDao() {
        EventDao dao;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            try {
                if (this.eventDao == null) {
                    this.eventDao = new EventDao(this);
                }
                dao = this.eventDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    /**
     * Same double-checked caching, for the tasks DAO.
     */
    @Override
    public final TaskDao taskDao() {
        TaskDao dao;
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            try {
                if (this.taskDao == null) {
                    this.taskDao = new TaskDao(this);
                }
                dao = this.taskDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    /**
     * Same double-checked caching, for the widgets DAO.
     */
    @Override
    public final WidgetDao widgetDao() {
        WidgetDao dao;
        if (this.widgetDao != null) {
            return this.widgetDao;
        }
        synchronized (this) {
            try {
                if (this.widgetDao == null) {
                    this.widgetDao = new WidgetDao(this);
                }
                dao = this.widgetDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }
}
