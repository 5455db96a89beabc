package app.dialog;

import E4.EventRepository;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.database.EventsDatabase_Impl;
import agenda.planner.calendar.views.MonthView;
import agenda.planner.calendar.views.MonthViewWrapper;
import agenda.planner.calendar.widget.WidgetMonthlyActivity;
import app.binding.HeaderItemBinding;
import app.reminder.AdsHelper;
import fragments.ActivityDialog;
import l.EventsDaoImpl;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Runs one of several deferred actions for the object it was created with;
 * the mode selects the action.
 */
public final class DeferredTaskRunner implements v5.a_2 {
    public final int mode;
    public final Object target;

    public DeferredTaskRunner(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object b() {
        MainActivity mainActivity = null;
        j5.k_2 unit = j5.k_2.a;
        Object target = this.target;
        // The target is cast to the type each mode expects, so a mismatched mode and target throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                ThemeSettingsFragment fragment = (ThemeSettingsFragment) target;
                // Each selected calendar is deleted first. Then the event type selection is
                // updated with the same selected ids.
                for (Number number : (ArrayList<Number>) AdsHelper.getPreferences(fragment.M()).getSelectedIds()) {
                    int calendarId = number.intValue();
                    AdsHelper.getCalendarRepository(fragment.M()).deleteCalendar(calendarId);
                }
                AdsHelper.getEventTypeRepository(fragment.M()).updateSelection(AdsHelper.getPreferences(fragment.M()).getSelectedIds());
                A.l_2 activity = fragment.M();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.refreshViews();
                }
                return unit;
            }
            case 1: {
                ActivityDialog dialog = (ActivityDialog) target;
                // pending is cleared before the refresh. The views are refreshed before the
                // navigation.
                dialog.pending = false;
                A.l_2 activity = dialog.i();
                MainActivity refreshTarget;
                if (activity instanceof MainActivity) {
                    refreshTarget = (MainActivity) activity;
                } else {
                    refreshTarget = null;
                }
                if (refreshTarget != null) {
                    refreshTarget.refreshViews();
                }
                A.l_2 activity1 = dialog.i();
                if (activity1 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity1;
                }
                if (mainActivity != null) {
                    mainActivity.refreshNavigation();
                }
                return unit;
            }
            case 2: {
                EventRepository repository = (EventRepository) target;
                EventsDaoImpl eventsDao = (EventsDaoImpl) repository.eventsDao;
                // This collects every event id first and then deletes them all in one call. An
                // empty table passes an empty list.
                O0.q_2 query = O0.q_2.d(0, "SELECT id FROM events");
                O0.n database = (EventsDatabase_Impl) eventsDao.database;
                database.b();
                Cursor cursor = database.m(query, null);
                ArrayList ids;
                try {
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Long.valueOf(cursor.getLong(0)));
                    }
                } finally {
                    // The cursor is closed and the query released even if reading a row throws.
                    cursor.close();
                    query.f();
                }
                repository.deleteEvents(k5.f_2.l0(ids), true);
                return unit;
            }
            case 3: {
                MonthViewWrapper monthWrapper = (MonthViewWrapper) target;
                // The month is redrawn only when it is not busy and events are waiting.
                if (!monthWrapper.busy && !monthWrapper.pendingEvents.isEmpty()) {
                    monthWrapper.prepare();
                    monthWrapper.refresh();
                    ((MonthView) monthWrapper.binding.monthView).setEvents(monthWrapper.pendingEvents, monthWrapper.pendingDate);
                }
                return unit;
            }
            default: {
                int defaultMode = WidgetMonthlyActivity.DEFAULT_MODE;
                // Unlike the other modes, this returns the bound header instead of unit.
                return HeaderItemBinding.bind(((WidgetMonthlyActivity) target).getBinding().header);
            }
        }
    }
}
