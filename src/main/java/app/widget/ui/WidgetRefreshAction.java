/*
 * Rebuilds the views of every placed list widget when invoked, using the text colour and text size
 * passed in. For each widget id it reads that widget's row from the Room widgets table to get its
 * stored period. It then builds RemoteViews with styled labels, broadcast buttons back to
 * MyWidgetListProvider, and a list adapter served by WidgetService that receives the period. After
 * pushing the views, it tells the manager that the list data changed so the adapter reloads. An
 * empty id array does no work and just returns Unit.
 */
package app.widget.ui;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.SplashActivity;
import agenda.planner.calendar.database.EventsDatabase_Impl;
import agenda.planner.calendar.model.Widget;
import agenda.planner.calendar.widget.MyWidgetListProvider;
import agenda.planner.calendar.widget.WidgetService;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.RemoteViews;

import styling.WidgetStyler;

import kotlin.Unit;

import dao.WidgetDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.AdsHelper;

public final class WidgetRefreshAction implements Function0<Object> {

    public final AppWidgetManager appWidgetManager;

    public final MyWidgetListProvider provider;

    public final Context context;

    public final int textColor;

    public final float textSize;

    public WidgetRefreshAction(AppWidgetManager appWidgetManager, MyWidgetListProvider provider, Context context, int textColor, float textSize) {
        this.appWidgetManager = appWidgetManager;
        this.provider = provider;
        this.context = context;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke() {
        int n = MyWidgetListProvider.initMarker;
        MyWidgetListProvider provider = this.provider;
        provider.getClass();
        Context context = this.context;
        ComponentName componentName = new ComponentName(context, MyWidgetListProvider.class);
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        // The ids come from the manager for the MyWidgetListProvider component, so only that
        // provider's widgets are refreshed.
        int[] ids = appWidgetManager.getAppWidgetIds(componentName);
        Intrinsics.checkNotNullExpressionValue(ids, "getAppWidgetIds(...)");
        // Rebuild the views of every list widget from its stored period
        for (int widgetId : ids) {
            Widget widget;
            WidgetDao holder = AdsHelper.databaseHolder(context);
            holder.getClass();
            // The query has one bound argument. The acquired query object is released in the
            // finally block together with the cursor.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM widgets WHERE widget_id = ?", 1);
            acquire.bindLong(1, widgetId);
            RoomDatabase eventsDatabase_Impl = (EventsDatabase_Impl) holder.database;
            // Room's check that this blocking query is not running inside a suspending
            // transaction. It runs before the query.
            eventsDatabase_Impl.assertNotSuspendingTransaction();
            Cursor query = eventsDatabase_Impl.query(acquire, null);
            try {
                int columnIndexRequired = com.bumptech.glide.c_2.k(query, "id");
                int columnIndexRequired2 = com.bumptech.glide.c_2.k(query, "widget_id");
                int columnIndexRequired3 = com.bumptech.glide.c_2.k(query, "period");
                // Only the first matching row is read. If no row exists, widget stays null and the
                // service later gets a null period.
                if (query.moveToFirst()) {
                    // A NULL id column maps to a null Long. widget_id and period are read as ints.
                    widget = new Widget(query.isNull(columnIndexRequired) ? null : Long.valueOf(query.getLong(columnIndexRequired)), query.getInt(columnIndexRequired2), query.getInt(columnIndexRequired3));
                } else {
                    widget = null;
                }
            } finally {
                // Closing the cursor and releasing the query in finally also happens when mapping
                // throws, so neither is leaked.
                query.close();
                acquire.release();
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.my_widget_list);
            // The container style comes from a value read from preferences on each pass of the
            // loop, so every widget gets the current setting.
            WidgetStyler.applyStyle(remoteViews, R.id.widget_container, AdsHelper.prefsHolder(context).r());
            int i = this.textColor;
            remoteViews.setTextColor(R.id.widget_list_events_empty_view, i);
            float f = this.textSize;
            // Text size is applied by calling setTextSize on the view through
            // RemoteViews.setFloat, because RemoteViews cannot call view methods directly.
            remoteViews.setFloat(R.id.widget_list_events_empty_view, "setTextSize", f);
            remoteViews.setTextColor(R.id.widget_list_refresh, i);
            remoteViews.setFloat(R.id.widget_list_refresh, "setTextSize", f);
            Intent intent = new Intent(context, MyWidgetListProvider.class);
            intent.setAction(provider.refreshAction);
            // The refresh click is a broadcast to the provider with its refreshAction. The intent
            // carries no widget id, so the provider does not learn which widget was tapped.
            remoteViews.setOnClickPendingIntent(R.id.widget_list_refresh, PendingIntent.getBroadcast(context, 0, intent, 67108864));
            remoteViews.setTextColor(R.id.widget_list_date_range_label, i);
            Intent intent2 = new Intent(context, MyWidgetListProvider.class);
            intent2.setAction(provider.dateRangeAction);
            // The date range label works the same way, but with the provider's dateRangeAction.
            remoteViews.setOnClickPendingIntent(R.id.widget_list_date_range_label, PendingIntent.getBroadcast(context, 0, intent2, 67108864));
            Intent intent3 = new Intent(context, WidgetService.class);
            intent3.putExtra("event_list_period", widget != null ? Integer.valueOf(widget.getPeriod()) : null);
            // The intent's own URI form, which includes the period extra, becomes its data. Intent
            // equality ignores extras, so without this, widgets with different periods could share
            // one adapter intent.
            intent3.setData(Uri.parse(intent3.toUri(1)));
            remoteViews.setRemoteAdapter(R.id.widget_list_events_list_view, intent3);
            Intent customIntent = AdsHelper.customIntent(context);
            // When AdsHelper supplies no intent, taps on list rows open SplashActivity instead.
            if (customIntent == null) {
                customIntent = new Intent(context, SplashActivity.class);
            }
            // The template is combined with any fill-in intent a row sets, so clicking a row
            // starts the activity.
            remoteViews.setPendingIntentTemplate(R.id.widget_list_events_list_view, PendingIntent.getActivity(context, 0, customIntent, 167772160));
            // The empty-state label replaces the list whenever the adapter has no rows.
            remoteViews.setEmptyView(R.id.widget_list_events_list_view, R.id.widget_list_events_empty_view);
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
            // After the views are replaced, this call makes the host ask WidgetService's adapter
            // for fresh data for this widget's list.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list_events_list_view);
        }
        return Unit.INSTANCE;
    }
}
