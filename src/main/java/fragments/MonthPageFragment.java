/*
 * Shows one month as a title, weekday labels and a 6-by-7 grid of cells built in code. onCreate
 * reads the day code, and onCreateView builds the 42 cells and the CalendarMonthPresenter.
 * onResume calls scrollToToday, which has the presenter build the grid at once and again after the
 * event-type colours load. The presenter reports back through onMonthLoaded; showMonth then fills
 * every cell on the UI thread and frames the selected day. cells, days and selectedCode are the
 * state these steps share, and onListScrolled changes only the frame.
 */
package fragments;

import androidx.fragment.app.Fragment;
import agenda.planner.calendar.R;
import agenda.planner.calendar.model.DayMonthly;
import agenda.planner.calendar.model.Event;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.UiUpdateCallback;
import app.fragments.EventTypeColorsHolder;
import app.reminder.AdsHelper;

import calendar.month.CalendarMonthPresenter;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import listeners.MonthCallback;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * One page of the month view (arg "day_code", a day of the month): the month's title over a grid
 * of 42 days, six weeks, built by CalendarMonthPresenter. Days outside the month are dimmed,
 * today's number sits in a filled circle, and a day's events show as small labels in its cell.
 */
public final class MonthPageFragment extends Fragment implements MonthCallback {
    /** Labels shown in one cell; further events are counted in a "+n" label. */
    private static final int MAX_LABELS = 3;

    /**
     * Empty until the first month is shown; showMonth stores each new title here.
     */
    public String title = "";
    /**
     * Empty when the argument is missing. scrollToToday parses it as YYYYMMdd, so it must hold a
     * day code by the time the page loads.
     */
    public String dayCode = "";
    /** The day marked as selected, the key of the last scrolled day list. */
    public String selectedCode = "";
    public CalendarMonthPresenter presenter;
    /** The month view holding this page; a tapped day goes to it. */
    public MonthFragment monthFragment;
    /** The colour of each event type, for events without their own colour. */
    public final EventTypeColorsHolder typeColors = new EventTypeColorsHolder();
    private TextView titleView;
    private LinearLayout weekDaysView;
    /**
     * Holds the 42 cells in row order, so a cell's index is week * 7 + weekday. For example, the
     * third week's fourth cell is 2 * 7 + 3 = 17 and is bound to days.get(17).
     */
    private final ArrayList<LinearLayout> cells = new ArrayList<>();
    /**
     * Empty until a month arrives, so markSelected frames nothing before then.
     */
    private ArrayList<DayMonthly> days = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String code = arguments != null ? arguments.getString("day_code") : null;
        this.dayCode = code != null ? code : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.month_page, container, false);
        this.titleView = view.findViewById(R.id.month_page_title);
        this.weekDaysView = view.findViewById(R.id.month_page_week_days);
        LinearLayout grid = view.findViewById(R.id.month_page_grid);
        this.titleView.setTextColor(c_2.t(requireContext()));
        // onCreateView runs again when the view is recreated. Clearing drops the old view's cells,
        // which would otherwise stay first in the list and be bound instead of the new ones.
        this.cells.clear();
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // A height of 0 with weight 1 splits the grid's height equally among the six weeks.
            grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int weekDay = 0; weekDay < 7; weekDay++) {
                LinearLayout cell = new LinearLayout(requireContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                // A width of 0 with weight 1 gives seven equal columns.
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                this.cells.add(cell);
            }
        }
        // A new presenter is made for each view and reports to this page.
        this.presenter = new CalendarMonthPresenter(this, requireContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollToToday();
    }

    /** Reloads the page: the grid at once, then again with the events once they are loaded. */
    public void scrollToToday() {
        // A page that has no view yet loads when it resumes.
        if (getView() == null) {
            return;
        }
        DateTime targetDate = DateTimeFormat.forPattern("YYYYMMdd").parseLocalDate(this.dayCode).toDateTimeAtStartOfDay();
        this.presenter.targetDate = targetDate;
        // Draws the grid at once so the page is not blank while events load.
        this.presenter.buildMonthGrid(false);
        // The events load once the types' colours are known.
        AdsHelper.getHelper(requireActivity()).refreshEvents(requireActivity(), false, types -> {
            // The colours are filled before setTargetDate, so the cells bound after the second
            // load find each event type's colour.
            new UiUpdateCallback(6, this.typeColors).invoke(types);
            this.presenter.setTargetDate(targetDate);
            return null;
        });
    }

    /** The list of the day with code key scrolled: that day is marked in the grid. */
    public void onListScrolled(String key) {
        // Stored even when there is no view, so the next showMonth frames this day.
        this.selectedCode = key;
        if (getView() != null) {
            markSelected();
        }
    }

    @Override
    public void onMonthLoaded(Context context, String title, ArrayList<DayMonthly> days, boolean hasEvents, DateTime targetDate) {
        // Events arrive off the main thread.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showMonth(title, days));
        }
    }

    private void showMonth(String title, ArrayList<DayMonthly> days) {
        // The view may be gone by the time the posted work runs; in that case nothing is touched.
        if (getView() == null) {
            return;
        }
        this.title = title;
        this.days = days;
        this.titleView.setText(title);
        Context context = requireContext();
        int textColor = c_2.t(context);
        this.weekDaysView.removeAllViews();
        // Each getDayType must be a Joda day of the week, 1 to 7, or withDayOfWeek throws.
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            // The first week's day types give the weekday of each column.
            label.setText(new LocalDate().withDayOfWeek(days.get(i).getDayType()).dayOfWeek().getAsShortText());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(textColor);
            this.weekDaysView.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // days must hold at least 42 entries, one per cell, or get throws.
        for (int i = 0; i < this.cells.size(); i++) {
            bindCell(this.cells.get(i), days.get(i), textColor, c_2.s(context));
        }
        markSelected();
    }

    private void bindCell(LinearLayout cell, DayMonthly day, int textColor, int primaryColor) {
        Context context = cell.getContext();
        cell.removeAllViews();
        // Days outside the month fade to 40% opacity but stay clickable.
        cell.setAlpha(day.isThisMonth() ? 1f : 0.4f);
        // The lambda keeps the day of this bind; rebinding the cell replaces it with the new day's
        // listener.
        cell.setOnClickListener(view -> new UiUpdateCallback(5, this.monthFragment).invoke(day));
        TextView number = new TextView(context);
        number.setText(String.valueOf(day.getDay()));
        number.setGravity(Gravity.CENTER);
        number.setTextColor(textColor);
        // Today's number gets an oval in primaryColor, with its text colour derived from
        // primaryColor by a_2.m, as the labels' colours are.
        if (day.isToday()) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(primaryColor);
            number.setBackground(circle);
            number.setTextColor(a_2.m(primaryColor));
        }
        // Width and height share one size, so the oval background draws as a circle.
        int size = getResources().getDimensionPixelSize(R.dimen.month_day_size);
        LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(size, size);
        numberParams.gravity = Gravity.CENTER_HORIZONTAL;
        cell.addView(number, numberParams);
        ArrayList<Event> events = day.getDayEvents();
        // With 5 events, indexes 0 to 2 get labels and the extra label after them carries 5 - 3 =
        // 2.
        for (int i = 0; i < events.size() && i < MAX_LABELS; i++) {
            Event event = events.get(i);
            // An event without its own colour takes its type's, or the theme's primary colour.
            addLabel(cell, event.getTitle(), event.getColor() != 0 ? event.getColor() : this.typeColors.eventTypeColors.getOrDefault(event.getEventType(), primaryColor));
        }
        if (events.size() > MAX_LABELS) {
            addLabel(cell, getString(R.string.month_more_events, events.size() - MAX_LABELS), primaryColor);
        }
    }

    private void addLabel(LinearLayout cell, String text, int color) {
        TextView label = new TextView(cell.getContext());
        label.setText(text);
        label.setSingleLine(true);
        label.setEllipsize(TextUtils.TruncateAt.END);
        // getDimension already returns pixels, so the size is set in pixels to avoid scaling it
        // twice.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.month_label_text));
        label.setTextColor(a_2.m(color));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDimension(R.dimen.month_label_radius));
        background.setColor(color);
        label.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap separates each label from the label above it, or from the day number.
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.month_label_gap);
        cell.addView(label, params);
    }

    private void markSelected() {
        // Bounded by both lists, so the loop runs zero times before the first month arrives.
        for (int i = 0; i < this.cells.size() && i < this.days.size(); i++) {
            GradientDrawable frame = null;
            if (this.days.get(i).getCode().equals(this.selectedCode)) {
                frame = new GradientDrawable();
                // The frame's width reuses the label gap size.
                frame.setStroke(getResources().getDimensionPixelSize(R.dimen.month_label_gap), c_2.s(requireContext()));
            }
            // Every cell is set, with null for unselected cells, so the frame of a previous
            // selection is removed.
            this.cells.get(i).setBackground(frame);
        }
    }
}
