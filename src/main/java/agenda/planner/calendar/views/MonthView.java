/*
 * Custom view that keeps the latest events and month handed to it and asks for a redraw each time
 * they change.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The month grid with its event bars (its drawing comes with its own issue). initMarker is read
 * by the bars' sort keys (EventSelector) so that this class is loaded first.
 */
public class MonthView extends View {
    public static int initMarker;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The events to show and the month they belong to (DeferredTaskRunner mode 3 hands them over). */
    public java.util.Collection events;
    public Object date;

    /** Keeps the events and their month, and draws again. */
    public void setEvents(java.util.Collection events, Object date) {
        this.events = events;
        this.date = date;
        // Invalidating after both fields are set means the next draw reads the new events together
        // with their month.
        invalidate();
    }
}
