/*
 * Runs one deferred action chosen by mode, on a target whose type depends on that mode. Mode 0
 * deletes every calendar id listed in the preferences and refreshes the main screen. Mode 1 clears
 * a dialog's pending flag, then refreshes views and navigation. Mode 2 deletes all stored events,
 * and mode 3 pushes queued events into the month view. Any other mode binds an icon-label layout
 * from the monthly widget screen. Every branch returns Unit except the last, which returns that
 * binding, and a target of the wrong type fails on its cast.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import repository.EventRepository;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.database.EventsDatabase_Impl;
import agenda.planner.calendar.views.MonthView;
import agenda.planner.calendar.views.MonthViewWrapper;
import agenda.planner.calendar.widget.WidgetMonthlyActivity;
import app.binding.ActivitySplashBinding;
import app.binding.IconLabelBinding;
import app.reminder.AdsHelper;
import fragments.ActivityDialog;
import dao.EventDao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

/**
 * Runs one of several deferred actions for the object it was created with;
 * the mode selects the action.
 */
public final class DeferredTaskRunner implements Function0<Object> {
    /**
     * Selects the branch in invoke: 0 to 3 are fixed actions, and any other value binds the widget
     * layout.
     */
    public final int mode;
    /**
     * Cast to SettingsFragment, ActivityDialog, Activity, MonthViewWrapper or
     * WidgetMonthlyActivity, depending on mode.
     */
    public final Object target;

    public DeferredTaskRunner(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the current activity is a MainActivity, so refreshes are skipped on
        // other screens.
        MainActivity mainActivity = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Each stored calendar id is deleted one at a time through the CalDAV helper.
                // After that, the sync manager is given the id list, read from the preferences
                // again.
                for (Number number : AdsHelper.getPreferences(fragment.M()).Q()) {
                    int calendarId = number.intValue();
                    AdsHelper.getCalDAVHelper(fragment.M()).deleteCalendar(calendarId);
                }
                AdsHelper.getCalendarSyncManager(fragment.M()).removeCalendars(AdsHelper.getPreferences(fragment.M()).Q());
                AppCompatActivity activity = fragment.M();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.updateViews();
                }
                return unit;
            }
            case 1: {
                ActivityDialog dialog = (ActivityDialog) target;
                // The pending flag is cleared first. The activity is then fetched twice, once for
                // updateViews and once for refreshNavigation, and each call is skipped if it is
                // not a MainActivity.
                dialog.pending = false;
                AppCompatActivity activity = dialog.i();
                MainActivity refreshTarget;
                if (activity instanceof MainActivity) {
                    refreshTarget = (MainActivity) activity;
                } else {
                    refreshTarget = null;
                }
                if (refreshTarget != null) {
                    refreshTarget.updateViews();
                }
                AppCompatActivity activity1 = dialog.i();
                if (activity1 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity1;
                }
                if (mainActivity != null) {
                    mainActivity.refreshNavigation();
                }
                return unit;
            }
            case 2: {
                android.app.Activity activity = (android.app.Activity) target;
                EventRepository repository = AdsHelper.getEventRepository(activity);
                EventDao eventsDao = (EventDao) repository.eventsDao;
                // Reads every event id with a Room query that has no bind arguments; the assert
                // requires that no suspending transaction is running.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM events", 0);
                RoomDatabase database = (EventsDatabase_Impl) eventsDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query, null);
                ArrayList ids;
                try {
                    // The list is sized to the cursor's row count, and each row contributes its
                    // first column as a Long.
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Long.valueOf(cursor.getLong(0)));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // All ids go to the repository in one call, so an empty table passes an empty
                // list.
                repository.deleteEvents(new ArrayList(ids), true);
                // The main screen shows the events again, now none.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).updateViews();
                }
                return unit;
            }
            case 3: {
                MonthViewWrapper monthWrapper = (MonthViewWrapper) target;
                // Does nothing while the wrapper is busy or has nothing queued. Otherwise it
                // prepares and refreshes, then hands the queued events and date to the month view.
                if (!monthWrapper.busy && !monthWrapper.pendingEvents.isEmpty()) {
                    monthWrapper.prepare();
                    monthWrapper.refresh();
                    ((MonthView) monthWrapper.binding.monthView).setEvents(monthWrapper.pendingEvents, monthWrapper.pendingDate);
                }
                return unit;
            }
            default: {
                int defaultMode = WidgetMonthlyActivity.DEFAULT_MODE;
                // This branch returns the bound layout rather than Unit.
                return IconLabelBinding.bind(((WidgetMonthlyActivity) target).getBinding().contentBinding.rootLayout);
            }
        }
    }
}
