/*
 * Home-screen widget showing today's date. Each update builds one set of remote views and applies
 * it to every placed date widget, whose ids are looked up again rather than taken from the ids
 * passed in.
 */
package agenda.planner.calendar.widget;

import agenda.planner.calendar.R;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import app.reminder.AdsHelper;

import com.google.android.gms.internal.measurement.D_2;

import org.joda.time.DateTime;

import styling.WidgetStyler;

/**
 * The date widget: today's day of the month and day of the week, in the widgets' colours. An update
 * redraws every placed date widget, as WidgetRefreshAction does the list widgets.
 */
public class MyWidgetDateProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        D_2 config = AdsHelper.prefsHolder(context);
        // Today is read in the device zone at update time, so the shown date changes only when an
        // update runs.
        DateTime today = new DateTime();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_date);
        WidgetStyler.applyStyle(views, R.id.widget_container, config.r());
        views.setTextViewText(R.id.widget_date_day, String.valueOf(today.getDayOfMonth()));
        // The weekday name is Joda's full text in the device locale.
        views.setTextViewText(R.id.widget_date_weekday, today.dayOfWeek().getAsText());
        views.setTextColor(R.id.widget_date_day, config.getWidgetTextColor());
        views.setTextColor(R.id.widget_date_weekday, config.getWidgetTextColor());
        appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidgetDateProvider.class)), views);
    }
}
