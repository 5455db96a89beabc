/*
 * Home-screen month widget. An update computes the six-week window around the month of
 * referenceDate, loads the events in it, and in the load callback builds one remote view tree that
 * is applied to every placed monthly widget. drawMonth sorts the events, adds a row of weekday
 * names and then six rows of seven day cells, and dayCell inflates each cell. referenceDate is
 * static, so every monthly widget shows the same month.
 */
package agenda.planner.calendar.widget;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.Event;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.graphics.ColorUtils;

import app.calendar.ui.EventSelector;
import app.reminder.AdsHelper;

import calendar.month.EventDateFormat;

import com.google.android.gms.internal.measurement.D_2;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import styling.WidgetStyler;

/**
 * The monthly widget: the month of referenceDate as a grid of six weeks, each day with its number
 * and its events' titles (all-day ones first, then by start and title), in the widgets' colours.
 * An update redraws every placed monthly widget, as WidgetRefreshAction does the list widgets.
 */
public class MyWidgetMonthlyProvider extends AppWidgetProvider {
    /** The date whose month the widget shows: today until it is moved. */
    public static DateTime referenceDate = new DateTime();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DateTime first = referenceDate.withDayOfMonth(1).withTimeAtStartOfDay();
        // The grid starts offset days before the 1st: with offset 2, the 1st lands in the third
        // cell.
        DateTime gridStart = first.minusDays(AdsHelper.getFirstDayOffset(context, first));
        long fromTS = gridStart.getMillis() / 1000L;
        // The end is the last second of the 42nd day, so an event starting at the following
        // midnight is left out.
        AdsHelper.getEventRepository(context).loadEvents(fromTS, gridStart.plusDays(42).getMillis() / 1000L - 1L, 0L, null, events -> {
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidgetMonthlyProvider.class)), drawMonth(context, first, gridStart, events));
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static RemoteViews drawMonth(Context context, DateTime first, DateTime gridStart, ArrayList<Event> events) {
        D_2 config = AdsHelper.prefsHolder(context);
        int textColor = config.getWidgetTextColor();
        Comparator<Event> order = ComparisonsKt.compareBy(new Function1[]{new EventSelector(12), new EventSelector(13), new EventSelector(14)});
        // Sorts the loaded list in place, so the list passed in changes order too.
        events.sort(order);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_monthly);
        WidgetStyler.applyStyle(views, R.id.widget_container, config.r());
        views.setTextViewText(R.id.widget_month_title, EventDateFormat.getMonthTitle(context, first.toString(EventDateFormat.DAY_CODE_PATTERN)));
        views.setTextColor(R.id.widget_month_title, textColor);
        // Clears the grid so it holds only the header and the six rows added below.
        views.removeAllViews(R.id.widget_month_grid);
        RemoteViews letters = new RemoteViews(context.getPackageName(), R.layout.widget_month_row);
        for (int i = 0; i < 7; i++) {
            // Only the weekday name is used, so first serves as any date that can be moved to the
            // day type of column i.
            letters.addView(R.id.widget_month_row, dayCell(context, first.withDayOfWeek(AdsHelper.getDayType(context, i)).dayOfWeek().getAsShortText(), textColor));
        }
        views.addView(R.id.widget_month_grid, letters);
        DateTime day = gridStart;
        for (int week = 0; week < 6; week++) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_month_row);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                StringBuilder text = new StringBuilder(String.valueOf(day.getDayOfMonth()));
                long dayStart = day.getMillis() / 1000L;
                long dayEnd = day.plusDays(1).getMillis() / 1000L;
                for (Event event : events) {
                    // An event is listed on every day it overlaps, so a multi-day event repeats in
                    // each of its cells; one from 10:00 to 11:00 on the 5th passes only the 5th's
                    // test, since its start is before the 6th and its end is after the 5th began.
                    if (event.getStartTS() < dayEnd && event.getEndTS() >= dayStart) {
                        text.append('\n').append(event.getTitle());
                    }
                }
                // Days of the months before and after are faded.
                int color = day.getMonthOfYear() == first.getMonthOfYear() ? textColor : ColorUtils.setAlphaComponent(textColor, 128);
                row.addView(R.id.widget_month_row, dayCell(context, text.toString(), color));
            }
            views.addView(R.id.widget_month_grid, row);
        }
        return views;
    }

    private static RemoteViews dayCell(Context context, String text, int color) {
        RemoteViews cell = new RemoteViews(context.getPackageName(), R.layout.widget_month_day);
        cell.setTextViewText(R.id.widget_month_day, text);
        cell.setTextColor(R.id.widget_month_day, color);
        return cell;
    }
}
