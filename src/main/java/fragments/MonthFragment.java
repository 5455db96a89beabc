/*
 * Shows a month calendar as a pager of month pages centred on the YYYYMMdd code in dayCode.
 * onCreate reads dayCode from the "day_code" argument and takes today's code. onCreateView
 * inflates the pager and calls rebuildPages, which lists 251 month codes around dayCode and
 * installs a fresh MonthPagerAdapter at the middle page. A date chosen in the dialog opened by
 * onPageChanged comes back through DateSelectListener to applyPickedDate, which rewrites dayCode
 * and rebuilds. reloadEvents does the same with today's code.
 */
package fragments;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.views.MyMonthDayViewPager;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;

import app.calendar.ui.MonthPagerAdapter;

import app.dialog.DateYearPickerDialog;

import android.content.Context;

import calendar.month.CalendarBaseFragment;
import calendar.month.EventDateFormat;

import callbacks.OnMonthDataPass;

import com.bumptech.glide.c_2;

import holders.PagerHolder;

import java.util.ArrayList;

import listeners.PageChangeListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import utils.DateTimes;

public final class MonthFragment extends CalendarBaseFragment {
    /**
     * Static, so the pager from the latest onCreateView of any instance is the one held here.
     */
    public static MyMonthDayViewPager monthPager;
    public OnMonthDataPass dataPasser;
    public boolean needsReload;
    public String todayCode;
    public String dayCode;
    public final int pageCount;
    public int centerIndex;

    public MonthFragment() {
        // Odd, so the starting month sits exactly in the middle, with 125 months before it and 125
        // after.
        this.pageCount = 251;
        this.todayCode = "";
        this.dayCode = "";
    }

    @Override // calendar.month.CalendarBaseFragment
    public final String getTitle() {
        androidx.viewpager.widget.PagerAdapter adapter = PagerHolder.getViewPager().getAdapter();
        MonthPagerAdapter monthPagerAdapter = adapter instanceof MonthPagerAdapter ? (MonthPagerAdapter) adapter : null;
        String str = null;
        if (monthPagerAdapter != null) {
            int currentItem = PagerHolder.getViewPager().getCurrentItem();
            // A page with a non-empty title supplies the title. With no page or an empty title,
            // the result is the chosen day code while it differs from today, otherwise today's
            // code.
            String pageTitle = monthPagerAdapter.fragments.get(currentItem) == null ? "" : ((MonthPageFragment) monthPagerAdapter.fragments.get(currentItem)).title;
            if (pageTitle.length() != 0) {
                str = pageTitle;
            }
            if (str != null) {
                return str;
            }
        }
        return isScrollable() ? this.dayCode : this.todayCode;
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void reloadEvents() {
        // Resetting dayCode to today before rebuilding recentres the whole pager on the current
        // month.
        this.dayCode = this.todayCode;
        rebuildPages();
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void scrollToToday() {
        MonthPagerAdapter monthPagerAdapter;
        androidx.viewpager.widget.PagerAdapter adapter = PagerHolder.getViewPager().getAdapter();
        if (adapter instanceof MonthPagerAdapter) {
            monthPagerAdapter = (MonthPagerAdapter) adapter;
        } else {
            monthPagerAdapter = null;
        }
        if (monthPagerAdapter != null) {
            int currentItem = PagerHolder.getViewPager().getCurrentItem();
            // i takes -1, 0 and 1, so the current page and one neighbour on each side move to
            // today. Absent pages are skipped.
            for (int i = -1; i < 2; i++) {
                MonthPageFragment monthPage = (MonthPageFragment) monthPagerAdapter.fragments.get(currentItem + i);
                if (monthPage != null) {
                    monthPage.scrollToToday();
                }
            }
        }
    }

    @Override // calendar.month.CalendarBaseFragment
    public final boolean isScrollable() {
        return !DateTimes.normalize(this.dayCode).equals(DateTimes.normalize(this.todayCode));
    }

    @Override // calendar.month.CalendarBaseFragment
    public final void onPageChanged() {
        if (getContext() == null) {
            return;
        }
        // Both branches open the same date picker, seeded with getDayTime(). They differ only in
        // the third argument and the listener kind, and every kind ends in applyPickedDate.
        if (a_2.m(c_2.n(requireActivity())) == -1) {
            new DateYearPickerDialog(requireActivity(), false, 0, true, getDayTime(), null, new DateSelectListener(this, 0), 38);
        } else {
            new DateYearPickerDialog(requireActivity(), false, null, true, getDayTime(), null, new DateSelectListener(this, 1), 38);
        }
    }

    public final void applyPickedDate(DateTime dateTime, DatePicker datePicker) {
        // Keeps the time and zone of dateTime but takes the picker's year and month, pinned to day
        // 1. DatePicker months count from 0, hence the +1, so a picker month of 0 becomes January.
        DateTime dateTimeWithDate = dateTime.withDate(datePicker.getYear(), datePicker.getMonth() + 1, 1);
        String string = dateTimeWithDate.toString("YYYYMMdd");
        this.dayCode = string;
        rebuildPages();
    }

    public final DateTime getDayTime() {
        // An empty dayCode, as when no "day_code" argument was given, yields null instead of a
        // parse error.
        if (!"".equals(this.dayCode)) {
            DateTime parsed = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(this.dayCode);
            // The code is read as UTC midnight. Rebuilding from its ISO string keeps that instant
            // but expresses it in the default time zone.
            return new DateTime(parsed.toString());
        }
        return null;
    }

    public final void rebuildPages() {
        String str = this.dayCode;
        int i = this.pageCount;
        ArrayList arrayList = new ArrayList(i);
        // dayCode must hold a valid YYYYMMdd code here, because an empty or malformed one makes
        // the parser throw. withDayOfMonth(1) makes every generated code the first of its month.
        DateTime dateTimeParseDateCode = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str).withDayOfMonth(1);
        // One page per month, centred on the month of dayCode
        for (int offset = -i / 2; offset <= i / 2; offset++) {
            String string = dateTimeParseDateCode.plusMonths(offset).toString("YYYYMMdd");
            arrayList.add(string);
        }
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        MonthPagerAdapter monthPagerAdapter = new MonthPagerAdapter(supportFragmentManager, arrayList, this);
        // With 251 codes, offsets run from -125 to 125, and index 125 holds offset 0, the month of
        // dayCode, where setCurrentItem opens.
        this.centerIndex = arrayList.size() / 2;
        b1.g_2 viewPager = PagerHolder.getViewPager();
        viewPager.setAdapter(monthPagerAdapter);
        viewPager.b(new PageChangeListener(this, arrayList, 1));
        viewPager.setCurrentItem(this.centerIndex);
    }

    @Override
    public final void onAttach(Context baseActivity) {
        super.onAttach(baseActivity);
        try {
            // The host must implement OnMonthDataPass. Otherwise the failed cast is rethrown with
            // a message naming the context.
            this.dataPasser = (OnMonthDataPass) baseActivity;
        } catch (ClassCastException unused) {
            throw new ClassCastException(baseActivity + " must implement OnMonthDataPass");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String string = "";
        if (arguments != null) {
            String string2 = arguments.getString("day_code");
            if (string2 != null) {
                string = string2;
            }
        }
        this.dayCode = string;
        this.todayCode = EventDateFormat.getTodayCode();
        OnMonthDataPass passer = this.dataPasser;
        ((MainActivity) passer).setTodayCode(this.todayCode);
        OnMonthDataPass passer2 = this.dataPasser;
        ((MainActivity) passer2).setMonthCode(this.todayCode);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131558497, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        MyMonthDayViewPager myMonthDayViewPager = (MyMonthDayViewPager) viewInflate;
        myMonthDayViewPager.setBackground(new ColorDrawable(c_2.n(requireContext())));
        monthPager = myMonthDayViewPager;
        // Gives the pager an id from 0 to 99999, taken from the clock.
        PagerHolder.getViewPager().setId((int) (System.currentTimeMillis() % 100000));
        rebuildPages();
        return myMonthDayViewPager;
    }
}
