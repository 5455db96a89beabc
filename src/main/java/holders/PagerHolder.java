/*
 * Reads MonthFragment's static monthPager on each call, so callers get whatever pager is stored
 * there at that moment.
 */
package holders;

import agenda.planner.calendar.views.MyMonthDayViewPager;

import fragments.MonthFragment;

/** Access to the month view's pager, which MonthFragment keeps in monthPager. */
public final class PagerHolder {
    private PagerHolder() {
    }

    public static MyMonthDayViewPager getViewPager() {
        return MonthFragment.monthPager;
    }
}
