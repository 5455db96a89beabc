package agenda.planner.calendar.activity;

import android.os.Bundle;

import app.binding.EventListBinding;
import app.callbacks.BindingFactory;

import calendar.month.CalendarBaseView;
import calendar.month.EventDateFormat;

import callbacks.OnMonthDataPass;

import com.bumptech.glide.c_2;

import fragments.MonthFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/** The main screen: the toolbar with the current view's title, and the calendar view below it. */
public final class MainActivity extends calendar.month.BaseActivity implements OnMonthDataPass {
    public final Lazy binding = c_2.A(LazyThreadSafetyMode.NONE, new BindingFactory(this, 0));
    public CalendarBaseView currentFragment;
    public String todayCode = "";
    public String monthCode = "";

    public final EventListBinding getBinding() {
        return (EventListBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        String dayCode = getIntent().getStringExtra("day_code");
        openMonthView(dayCode != null ? dayCode : EventDateFormat.getTodayCode());
    }

    /** Shows the month view on the month of the given day code ("YYYYMMdd"). */
    public final void openMonthView(String dayCode) {
        MonthFragment fragment = new MonthFragment();
        Bundle arguments = new Bundle();
        arguments.putString("day_code", dayCode != null ? dayCode : EventDateFormat.getTodayCode());
        fragment.setArguments(arguments);
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(getBinding().frameLayout.getId(), fragment).commitNow();
    }

    public final void setTodayCode(String code) {
        this.todayCode = code;
    }

    /** The month view shows the month of this day code: its title goes in the toolbar. */
    public final void setMonthCode(String code) {
        this.monthCode = code;
        getBinding().toolbar.setTitle(EventDateFormat.getMonthTitle(this, code));
    }

    /** The day last tapped in the month view ("YYYYMMdd"). */
    public String tappedDayCode = "";

    /**
     * Takes the day tapped in the month view (UiUpdateCallback kind 5). Showing that day's events
     * belongs to the day view, which is not built yet, so the day is only kept.
     */
    public final void openDay(String code) {
        this.tappedDayCode = code;
    }

    /** Work to run once the device calendars were asked to sync (see app.fragments.ActivityAction). */
    public kotlin.jvm.functions.Function0 pendingCallback;

    /** Shows the stored events again: rebuilds the month view on the month it shows. Any thread. */
    public final void updateViews() {
        runOnUiThread(() -> openMonthView(monthCode.isEmpty() ? null : monthCode));
    }
}
