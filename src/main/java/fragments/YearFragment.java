/*
 * Shows a year calendar as a pager of year pages centred on selectedYear. onCreate takes
 * selectedYear from the optional "year_to_open" argument and currentYear from the clock.
 * onCreateView inflates the pager, stores it in viewPager and calls refreshPages, which lists 61
 * years around selectedYear and installs a fresh YearPagerAdapter at the middle page. viewPager is
 * null until onCreateView, so refreshPages and scrollToToday need it to have run. A year chosen in
 * the dialog from onPageChanged reaches refreshPages through YearPickerListener.
 */
package fragments;

import agenda.planner.calendar.views.MyViewPager;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.calendar.ui.YearPagerAdapter;
import app.fragments.YearPageFragment;

import app.dialog.DateYearPickerDialog;

import calendar.month.CalendarBaseFragment;
import calendar.month.EventDateFormat;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import listeners.PageChangeListener;

import org.joda.time.DateTime;

public final class YearFragment extends CalendarBaseFragment {
    public final int pageCount;
    public int centerIndex;
    public int currentYear;
    public boolean isPending;
    public int selectedYear;
    public MyViewPager viewPager;

    public YearFragment() {
        // Odd, so the selected year sits in the middle with 30 years on each side.
        this.pageCount = 61;
    }

    @Override // calendar.month.CalendarBaseFragment
    public final String getTitle() {
        // Returns today's code whatever year is selected.
        return EventDateFormat.getTodayCode();
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void reloadEvents() {
        // Going back to currentYear and rebuilding recentres the pager on the present year.
        this.selectedYear = this.currentYear;
        refreshPages();
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void scrollToToday() {
        YearPagerAdapter yearPagerAdapter;
        MyViewPager viewPager = this.viewPager;
        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof YearPagerAdapter) {
            yearPagerAdapter = (YearPagerAdapter) adapter;
        } else {
            yearPagerAdapter = null;
        }
        if (yearPagerAdapter != null) {
            MyViewPager viewPager2 = this.viewPager;
            int currentItem = viewPager2.getCurrentItem();
            // Reloads events on the current page and one neighbour on each side. Pages the adapter
            // lacks are skipped.
            for (int i = -1; i < 2; i++) {
                YearPageFragment yearPageFragment = (YearPageFragment) yearPagerAdapter.fragments.get(currentItem + i);
                if (yearPageFragment != null) {
                    yearPageFragment.reloadEvents();
                }
            }
        }
    }

    @Override // calendar.month.CalendarBaseFragment
    public final boolean isScrollable() {
        return this.selectedYear != this.currentYear;
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void onPageChanged() {
        if (getContext() == null) {
            return;
        }
        // Both branches open the year picker seeded with selectedYear. Only the listener kind
        // differs, and both kinds act the same.
        if (a_2.m(c_2.n(requireActivity())) == -1) {
            new DateYearPickerDialog(requireActivity(), true, Integer.valueOf(this.selectedYear), false, null, new YearPickerListener(this, 0), null, 88);
        } else {
            new DateYearPickerDialog(requireActivity(), true, Integer.valueOf(this.selectedYear), false, null, new YearPickerListener(this, 1), null, 88);
        }
    }

    public final void refreshPages() {
        int i = this.selectedYear;
        int i2 = this.pageCount;
        ArrayList arrayList = new ArrayList(i2);
        // One page per year, centred on the selected year
        kotlin.collections.CollectionsKt.addAll(arrayList, new kotlin.ranges.IntRange(i - (i2 / 2), i + (i2 / 2)));
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        YearPagerAdapter yearPagerAdapter = new YearPagerAdapter(supportFragmentManager, arrayList, this);
        // Index 30 of the 61 entries holds the selected year, so the pager opens on it.
        this.centerIndex = arrayList.size() / 2;
        MyViewPager viewPager = this.viewPager;
        viewPager.setAdapter(yearPagerAdapter);
        MyViewPager viewPager2 = this.viewPager;
        viewPager2.b(new PageChangeListener(this, arrayList, 4));
        MyViewPager viewPager3 = this.viewPager;
        viewPager3.setCurrentItem(this.centerIndex);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // year_to_open must be a date-time string that DateTime.parse accepts. Without it, the
        // current moment is used.
        String yearToOpen = arguments != null ? arguments.getString("year_to_open") : null;
        DateTime dateTime = yearToOpen != null ? DateTime.parse(yearToOpen) : new DateTime();
        // Only the year survives: the YYYY pattern is formatted and parsed back as an int.
        String string = dateTime.toString("YYYY");
        this.selectedYear = Integer.parseInt(string);
        String string2 = new DateTime().toString("YYYY");
        this.currentYear = Integer.parseInt(string2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131558502, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        MyViewPager myViewPager = (MyViewPager) viewInflate;
        myViewPager.setBackground(new ColorDrawable(c_2.n(requireContext())));
        this.viewPager = myViewPager;
        // Gives the pager an id from 0 to 99999, taken from the clock.
        myViewPager.setId((int) (System.currentTimeMillis() % 100000));
        refreshPages();
        return myViewPager;
    }
}
