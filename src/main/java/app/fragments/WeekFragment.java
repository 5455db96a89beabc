/*
 * Builds a week page in code: a header row of day titles, then a scroll area with an hour-label
 * column and seven equal day columns, each 24 rows high. onCreateView builds the views, posts the
 * first scroll and starts loadEvents. loadEvents loads the type colours first and the events
 * second, and then showEvents fills the columns on the UI thread. dayColumns and typeColors are
 * the state shared between building and drawing, and showEvents relies on both being ready.
 */
package app.fragments;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.Event;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.callbacks.SnoozeActionHandler;
import app.callbacks.UiUpdateCallback;
import app.reminder.AdsHelper;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.D_2;

import java.util.ArrayList;

import org.joda.time.DateTime;

import week.WeekScrollState;

/**
 * One week page of the week view (arg "week_start_timestamp", seconds): its seven days over
 * scrollView, which holds 24 hour rows of rowHeight pixels and a column per day. Each event is a
 * block in the column of each day it takes place on, from its start to its end that day. Once laid
 * out, the hours scroll to the hour the settings start the week view at (SnoozeActionHandler).
 */
public final class WeekFragment extends Fragment {
    public View scrollView;
    public Resources res;
    public float rowHeight;
    public D_2 config;
    public WeekScrollState scrollState;
    public WeekFragmentListener listener;
    /**
     * Start of the shown week in seconds; it is multiplied by 1000 wherever a DateTime is built
     * from it.
     */
    public long weekStart;
    /** The columns of the seven days, the week's first day first. */
    public final ArrayList<FrameLayout> dayColumns = new ArrayList<>();
    /** The colour of each event type, for events without their own colour. */
    public final EventTypeColorsHolder typeColors = new EventTypeColorsHolder();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when the fragment has no arguments, so a week start must always
        // be passed.
        this.weekStart = requireArguments().getLong("week_start_timestamp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        this.res = getResources();
        this.config = AdsHelper.getConfig(context);
        this.rowHeight = res.getDimension(R.dimen.week_row_height);
        int hourWidth = res.getDimensionPixelSize(R.dimen.week_hour_width);
        int textColor = c_2.t(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        // A left padding of one hour-label width lines each day title up over its day column
        // below.
        header.setPadding(hourWidth, 0, 0, 0);
        root.addView(header);
        ScrollView scroll = new ScrollView(context);
        // Zero height with weight 1 lets the scroll area take all the height the header leaves.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout hours = new LinearLayout(context);
        scroll.addView(hours);
        LinearLayout hourLabels = new LinearLayout(context);
        hourLabels.setOrientation(LinearLayout.VERTICAL);
        hours.addView(hourLabels, new LinearLayout.LayoutParams(hourWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int hour = 0; hour < 24; hour++) {
            TextView label = new TextView(context);
            label.setText(String.format(java.util.Locale.US, "%02d:00", hour));
            label.setTextColor(textColor);
            hourLabels.addView(label, new LinearLayout.LayoutParams(hourWidth, (int) rowHeight));
        }
        // onCreateView can run again for a new view, so the columns of an earlier view are dropped
        // before the new seven are added.
        this.dayColumns.clear();
        DateTime start = new DateTime(weekStart * 1000L);
        for (int day = 0; day < 7; day++) {
            TextView title = new TextView(context);
            title.setText(start.plusDays(day).toString("EEE d"));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(textColor);
            header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            FrameLayout column = new FrameLayout(context);
            // Each column is 24 rows tall, so an offset in seconds maps to pixels as seconds ×
            // rowHeight / 3600.
            hours.addView(column, new LinearLayout.LayoutParams(0, (int) (24 * rowHeight), 1f));
            this.dayColumns.add(column);
        }
        this.scrollView = scroll;
        // Posting defers the scroll until the view has been laid out; with no listener set, the
        // page stays at the top.
        scroll.post(() -> {
            if (listener != null) {
                new SnoozeActionHandler(listener.getFullFragmentHeight(), this, 2).invoke();
            }
        });
        loadEvents();
        return root;
    }

    /** Scrolls the hours to y pixels from the top. */
    public final void scrollToY(int y) {
        // scrollView is set only in onCreateView, so this must not be called before the view
        // exists.
        this.scrollView.setScrollY(y);
    }

    /** Loads the event types' colours, then the week's events, and shows them in their days' columns. */
    public final void loadEvents() {
        // The range ends one second before the next week starts, so the load covers exactly seven
        // local days.
        long end = new DateTime(weekStart * 1000L).plusDays(7).getMillis() / 1000L - 1L;
        Activity host = requireActivity();
        // The event query starts only inside the type callback, so typeColors is filled before any
        // event is coloured.
        AdsHelper.getHelper(host).refreshEvents(host, false, types -> {
            new UiUpdateCallback(6, this.typeColors).invoke(types);
            AdsHelper.getEventRepository(host).loadEvents(weekStart, end, 0L, null, events -> {
                // The result may arrive after the fragment was detached, when getActivity is null
                // and it is dropped; otherwise drawing moves to the UI thread.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showEvents(events));
                }
                return null;
            });
            return null;
        });
    }

    private void showEvents(ArrayList<Event> events) {
        // Without a view the page was destroyed after the load began, so the columns are left
        // alone.
        if (getView() == null) {
            return;
        }
        DateTime start = new DateTime(weekStart * 1000L);
        for (int day = 0; day < 7; day++) {
            FrameLayout column = this.dayColumns.get(day);
            column.removeAllViews();
            // Day bounds come from plusDays on the week start, not from adding 86400 seconds, so a
            // day of 23 or 25 hours keeps its true length.
            long dayStart = start.plusDays(day).getMillis() / 1000L;
            long dayEnd = start.plusDays(day + 1).getMillis() / 1000L;
            for (Event event : events) {
                // An event is skipped when it starts at or after the day's end or ends before its
                // start; one ending exactly at dayStart is still drawn on that day.
                if (event.getStartTS() >= dayEnd || event.getEndTS() < dayStart) {
                    continue;
                }
                // Clamping to the day splits a multi-day event into one block per day, each
                // covering only that day's part.
                long from = Math.max(event.getStartTS(), dayStart);
                long to = Math.min(event.getEndTS(), dayEnd);
                // A nonzero event colour wins; otherwise the type's colour is used, and for a type
                // with no entry the value c_2.s gives for the column's context.
                int color = event.getColor() != 0 ? event.getColor() : this.typeColors.eventTypeColors.getOrDefault(event.getEventType(), c_2.s(column.getContext()));
                TextView block = new TextView(column.getContext());
                block.setText(event.getTitle());
                block.setBackgroundColor(color);
                block.setTextColor(android.support.v4.media.session.a_2.m(color));
                // At least half an hour high, so that a short event's title shows.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.max((to - from) * rowHeight / 3600f, rowHeight / 2f));
                // With rowHeight 60, an event from 9:30 to 10:15 gets a topMargin of 34200 × 60 /
                // 3600 = 570 and a height of 2700 × 60 / 3600 = 45, while a ten-minute event gets
                // 30, the half-row minimum.
                params.topMargin = (int) ((from - dayStart) * rowHeight / 3600f);
                column.addView(block, params);
            }
        }
    }
}
