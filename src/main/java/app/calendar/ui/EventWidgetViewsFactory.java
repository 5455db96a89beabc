package app.calendar.ui;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

/**
 * Reports an empty collection. Because getCount returns 0, the host asks for no rows and getViewAt
 * builds only an unfilled layout.
 */
public final class EventWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /** The list rows (month and day headers, events) last loaded for the widget. */
    public java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public EventWidgetViewsFactory(Context context) {
        this.context = context;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return 0;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        return new RemoteViews(this.context.getPackageName(), 2131558487);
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
