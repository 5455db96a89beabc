package agenda.planner.calendar.views;

import agenda.planner.calendar.model.Event;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * One small month of the year view. events are the events of its month (null: none loaded), from
 * which the year view (its own issue) marks the days.
 */
public class SmallMonthView extends View {
    public ArrayList<Event> events;

    public SmallMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }
}
