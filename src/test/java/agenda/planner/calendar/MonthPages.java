/*
 * Returns the month page fragment stored in the pager adapter's fragments list at the pager's
 * current index, so that tests can search the visible month's views.
 */
package agenda.planner.calendar;

import app.calendar.ui.MonthPagerAdapter;

import fragments.MonthPageFragment;
import fragments.MonthFragment;

/** The month page the month view shows. */
final class MonthPages {
    private MonthPages() {
    }

    static MonthPageFragment current() {
        MonthPagerAdapter adapter = (MonthPagerAdapter) MonthFragment.monthPager.getAdapter();
        return (MonthPageFragment) adapter.fragments.get(MonthFragment.monthPager.getCurrentItem());
    }
}
