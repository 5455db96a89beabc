package agenda.planner.calendar.widget;

import ads.BaseAdActivity;

/**
 * Configuration screen of the event list widget. Its binding is built by BindingFactory.
 */
public class WidgetListActivity extends BaseAdActivity {
    /** Read by the widget callbacks and EventSelector so that this class is loaded first. */
    public static int initMarker;
}
