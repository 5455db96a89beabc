/*
 * Holds the event list's only view, the RecyclerView that is both the list of rows and the root
 * that b returns.
 */
package eventlist;

import agenda.planner.calendar.views.MyRecyclerView;

import android.view.View;

/** The views of the event-list view: the list of its rows. */
public final class EventListFragmentBinding implements a1.a_2 {
    public final MyRecyclerView list;

    public EventListFragmentBinding(MyRecyclerView list) {
        this.list = list;
    }

    @Override
    public final View b() {
        return this.list;
    }
}
