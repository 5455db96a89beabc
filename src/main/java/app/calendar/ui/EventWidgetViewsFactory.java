package app.calendar.ui;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.ListEvent;
import agenda.planner.calendar.model.ListSectionDay;
import agenda.planner.calendar.model.ListSectionMonth;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.callbacks.UiUpdateCallback;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import calendar.month.EventDateFormat;

import java.util.concurrent.CountDownLatch;

/**
 * The rows of an event-list widget: the events from now over the period, under their month and
 * day headers. A tap on a day opens the app on that day, on an event opens the event.
 */
public final class EventWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /** The list rows (month and day headers, events) last loaded for the widget. */
    public java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    /** The span of coming events listed, in seconds (-1: the rest of today). */
    public int period;

    public EventWidgetViewsFactory(Context context) {
        this.context = context;
    }

    public EventWidgetViewsFactory(Context context, int period) {
        this(context);
        this.period = period;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        long now = CalendarUtils.currentTimeSeconds();
        long toTS = period == -1 ? EventDateFormat.dayEndTs(EventDateFormat.getTodayCode()) : now + period;
        // The host waits for the rows: they are loaded before this returns.
        CountDownLatch loaded = new CountDownLatch(1);
        AdsHelper.getEventRepository(context).loadEvents(now, toTS, 0L, null, events -> {
            try {
                new UiUpdateCallback(1, this).invoke(events);
            } finally {
                loaded.countDown();
            }
            return null;
        });
        try {
            loaded.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return items.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        RemoteViews row = new RemoteViews(this.context.getPackageName(), 2131558487);
        Object item = items.get(i);
        Intent fillIn = new Intent();
        String text;
        if (item instanceof ListSectionMonth) {
            text = ((ListSectionMonth) item).getTitle();
        } else if (item instanceof ListSectionDay) {
            text = ((ListSectionDay) item).getTitle();
            fillIn.putExtra("day_code", ((ListSectionDay) item).getCode());
        } else {
            ListEvent event = (ListEvent) item;
            String time = EventDateFormat.toDateTime(event.getStartTS()).toString(AdsHelper.getConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a");
            text = event.isAllDay() ? event.getTitle() : time + " " + event.getTitle();
            fillIn.putExtra("event_id", event.getId());
            fillIn.putExtra("event_occurrence_ts", event.getStartTS());
        }
        row.setTextViewText(R.id.widget_event_row, text);
        row.setTextColor(R.id.widget_event_row, AdsHelper.prefsHolder(context).getWidgetTextColor());
        row.setOnClickFillInIntent(R.id.widget_event_row, fillIn);
        return row;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Null makes the host use its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        // This must cover every distinct layout getViewAt can return, which is one here.
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }
}
