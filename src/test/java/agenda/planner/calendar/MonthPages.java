package agenda.planner.calendar;

import app.calendar.ui.MonthPagerAdapter;

import fragments.DayFragment;
import fragments.MonthFragment;

/** The month page the month view shows. */
final class MonthPages {
    private MonthPages() {
    }

    static DayFragment current() {
        MonthPagerAdapter adapter = (MonthPagerAdapter) MonthFragment.monthPager.getAdapter();
        return (DayFragment) adapter.fragments.get(MonthFragment.monthPager.getCurrentItem());
    }
}
