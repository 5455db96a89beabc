/*
 * Builds an EventWidgetViewsFactory for each request, passing the application context and a period
 * in seconds.
 */
package agenda.planner.calendar.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.calendar.ui.EventWidgetViewsFactory;
import app.reminder.AdsHelper;

/**
 * Fills an event-list widget's list: the coming events over the period of the "event_list_period"
 * extra, or the last used one for a widget that has none saved.
 */
public class WidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Read on every request, so a newly saved "last_used_event_span" applies to the next
        // intent without the extra; DEFAULT_PERIOD applies when nothing is saved.
        int lastUsed = AdsHelper.prefsHolder(this).getPrefs().getInt("last_used_event_span", WidgetListActivity.DEFAULT_PERIOD);
        return new EventWidgetViewsFactory(getApplicationContext(), intent.getIntExtra("event_list_period", lastUsed));
    }
}
