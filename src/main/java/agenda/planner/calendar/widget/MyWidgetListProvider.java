/*
 * Home-screen list widget provider. Updates hand the drawing to WidgetRefreshAction on a
 * background thread, together with the widget text colour and size, and two custom broadcasts are
 * turned into a full update of every placed list widget.
 */
package agenda.planner.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import app.widget.ui.WidgetRefreshAction;

/**
 * The event-list widget: WidgetRefreshAction draws every placed one off the main thread, its list
 * filled by WidgetService. A tap on its refresh or its heading (the date range) redraws them, the
 * range starting anew from now.
 */
public class MyWidgetListProvider extends AppWidgetProvider {
    /** Read by WidgetRefreshAction so that this class is loaded first. */
    public static int initMarker;
    /** The text size of the widget's heading and empty-list message, in sp. */
    private static final float TEXT_SIZE = 14f;
    public final String refreshAction = "agenda.planner.calendar.widget.REFRESH";
    public final String dateRangeAction = "agenda.planner.calendar.widget.DATE_RANGE";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only the text colour is read here, on the calling thread; the rest of the work runs off
        // the main thread.
        CalendarUtils.runOffMainThread(new WidgetRefreshAction(appWidgetManager, this, context, AdsHelper.prefsHolder(context).getWidgetTextColor(), TEXT_SIZE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constants are compared first, so a broadcast with a null action falls through to the
        // standard handling.
        if (refreshAction.equals(intent.getAction()) || dateRangeAction.equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, MyWidgetListProvider.class)));
        } else {
            // Other broadcasts, including the standard widget update, go to AppWidgetProvider,
            // which dispatches them to onUpdate and its other callbacks.
            super.onReceive(context, intent);
        }
    }
}
