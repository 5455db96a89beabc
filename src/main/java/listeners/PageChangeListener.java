/*
 * Keeps a month or year fragment, and the main activity that hosts it, in step with the page a
 * ViewPager has just settled on. The host is cast by kind, so kind 1 needs a MonthFragment and
 * kind 4 a YearFragment; other kinds do nothing. Before acting, the listener checks that its codes
 * list is the very list held by the pager's current adapter. A listener left over from an earlier
 * adapter fails that check.
 */
package listeners;

import agenda.planner.calendar.activity.MainActivity;

import androidx.viewpager.widget.ViewPager;

import app.calendar.ui.MonthPagerAdapter;
import app.calendar.ui.YearPagerAdapter;

import calendar.month.CalendarBaseFragment;

import fragments.MonthFragment;
import fragments.YearFragment;

import java.util.ArrayList;

/**
 * Follows the page shown by a calendar pager. Kind 1 (months): codes are the pages' day codes;
 * the shown one becomes the fragment's dayCode and the activity's month code. Kind 4 (years):
 * codes are the pages' years; the shown one becomes the selected year and the toolbar's title.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final CalendarBaseFragment host;
    public final ArrayList codes;
    public final int kind;

    public PageChangeListener(CalendarBaseFragment host, ArrayList codes, int kind) {
        this.host = host;
        this.codes = codes;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each rebuild adds a new listener; one from an earlier rebuild (with old codes) does nothing.
        switch (this.kind) {
            case 1:
                MonthFragment monthFragment = (MonthFragment) this.host;
                // This compares identity, not equality: a rebuilt adapter with the same day codes
                // still holds a different list, so only the newest listener gets through.
                // monthPager is read as a static field, not from this host.
                if (!(MonthFragment.monthPager.getAdapter() instanceof MonthPagerAdapter)
                        || ((MonthPagerAdapter) MonthFragment.monthPager.getAdapter()).codes != this.codes) {
                    return;
                }
                // position indexes codes directly, so the list must be in page order; with codes
                // [a, b, c], position 2 sets dayCode to c.
                monthFragment.dayCode = (String) this.codes.get(position);
                if (monthFragment.dataPasser != null) {
                    ((MainActivity) monthFragment.dataPasser).setMonthCode(monthFragment.dayCode);
                }
                break;
            case 4:
                YearFragment yearFragment = (YearFragment) this.host;
                if (!(yearFragment.viewPager.getAdapter() instanceof YearPagerAdapter)
                        || ((YearPagerAdapter) yearFragment.viewPager.getAdapter()).years != this.codes) {
                    return;
                }
                // The year list holds boxed numbers; going through Number accepts Integer or Long.
                yearFragment.selectedYear = ((Number) this.codes.get(position)).intValue();
                MainActivity activity = (MainActivity) yearFragment.getActivity();
                if (activity != null) {
                    activity.getBinding().toolbar.setTitle(String.valueOf(yearFragment.selectedYear));
                    activity.refreshToday();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
