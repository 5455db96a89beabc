/*
 * Hosts a ViewPager of weeks built from a list of week-start timestamps, and rebuilds it whenever
 * dayCode is reset from the date picker or back to today. The page-change listener turns the
 * selected page's start back into dayCode and reports it to MainActivity. The WeekFragmentListener
 * methods read dayCode and todayCode, or reload the pages around the current one.
 */
package fragments;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.views.MyViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.viewpager.widget.ViewPager;

import app.calendar.ui.WeekPagerAdapter;
import app.dialog.DateYearPickerDialog;
import app.fragments.WeekFragment;
import app.fragments.WeekFragmentListener;
import app.reminder.AdsHelper;

import calendar.month.CalendarBaseFragment;
import calendar.month.EventDateFormat;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The week view: one page per week (WeekFragment), 251 weeks centred on the week of dayCode
 * ("YYYYMMdd", arg "day_code"). The first day of the week shown becomes dayCode and the
 * activity's month code.
 */
public final class WeekFragmentsHolder extends CalendarBaseFragment implements WeekFragmentListener {
    /**
     * Read once in onCreate; it is both the fallback for dayCode and the target of reloadEvents.
     */
    public String todayCode = "";
    public String dayCode = "";
    public MyViewPager viewPager;
    /**
     * Week starts in seconds, one per page. An index equals a pager position, and index 125 is the
     * week of dayCode when the pages were built.
     */
    public ArrayList<Long> weekStarts = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.todayCode = EventDateFormat.getTodayCode();
        String code = getArguments() != null ? getArguments().getString("day_code") : null;
        this.dayCode = code != null ? code : this.todayCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.viewPager = new MyViewPager(requireContext(), null);
        this.viewPager.setId(View.generateViewId());
        this.viewPager.b(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page's week start becomes dayCode, so after a swipe dayCode is the first day
                // of a week.
                dayCode = EventDateFormat.getDayCodeFromTS(weekStarts.get(position));
                ((MainActivity) requireActivity()).setMonthCode(dayCode);
            }
        });
        rebuildPages();
        return this.viewPager;
    }

    /** The start, in seconds, of the week the day with this code falls in. */
    private long weekStart(String code) {
        DateTime day = DateTimeFormat.forPattern("YYYYMMdd").parseLocalDate(code).toDateTimeAtStartOfDay();
        // Going back by the offset lands on the first day of the week at midnight; an offset of 2
        // moves the day back two days.
        return day.minusDays(AdsHelper.getFirstDayOffset(requireContext(), day)).getMillis() / 1000L;
    }

    public final void rebuildPages() {
        DateTime start = new DateTime(weekStart(this.dayCode) * 1000L);
        ArrayList<Long> starts = new ArrayList<>();
        // Offsets -125 to 125 give 251 starts. plusWeeks on a DateTime keeps local midnight across
        // daylight-saving changes.
        for (int offset = -125; offset <= 125; offset++) {
            starts.add(start.plusWeeks(offset).getMillis() / 1000L);
        }
        this.weekStarts = starts;
        // This needs viewPager, so it can run only after onCreateView has created it.
        this.viewPager.setAdapter(new WeekPagerAdapter(getChildFragmentManager(), starts, this));
        // Opens at the middle page, which is the week of dayCode.
        this.viewPager.setCurrentItem(125);
    }

    @Override
    public final String getTitle() {
        return this.dayCode;
    }

    @Override
    public final boolean isScrollable() {
        // True when the week shown is not today's week, compared by their week starts.
        return weekStart(this.dayCode) != weekStart(this.todayCode);
    }

    /** Opens the date picker; the picked day's week is shown. */
    @Override
    public final void onPageChanged() {
        new DateYearPickerDialog(requireActivity(), false, 0, false, DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(this.dayCode), null, (dateTime, picker) -> {
            DatePicker datePicker = (DatePicker) picker;
            // DatePicker months count from 0, hence the +1. The picked day itself, not its week
            // start, becomes dayCode, and rebuildPages centres the pages on its week.
            this.dayCode = new DateTime(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), 0, 0).toString("YYYYMMdd");
            rebuildPages();
            return kotlin.Unit.INSTANCE;
        }, 46);
    }

    /** Goes back to this week. */
    @Override
    public final void reloadEvents() {
        this.dayCode = this.todayCode;
        rebuildPages();
    }

    /** Loads the events of the week on view and of its neighbours again. */
    @Override
    public final void scrollToToday() {
        WeekPagerAdapter adapter = (WeekPagerAdapter) this.viewPager.getAdapter();
        // Offsets -1, 0 and 1 cover the current page and its neighbours; pages with no fragment or
        // no view are skipped.
        for (int i = -1; i < 2; i++) {
            WeekFragment page = (WeekFragment) adapter.fragments.get(this.viewPager.getCurrentItem() + i);
            if (page != null && page.getView() != null) {
                page.loadEvents();
            }
        }
    }

    @Override
    public final int getFullFragmentHeight() {
        // Returns 0 before the view exists.
        return getView() != null ? getView().getHeight() : 0;
    }
}
