/*
 * Adds to SelectionAdapter only the shared row list, handing the activity, recycler view and click
 * listener to the superclass unchanged.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import agenda.planner.calendar.model.ListItem;
import agenda.planner.calendar.views.MyRecyclerView;

import calendar.month.BaseActivity;

import java.util.ArrayList;

/**
 * The selectable list of events: listItems holds its rows (ListEvent), from which chosen events
 * are taken out when they are deleted.
 */
public abstract class EventListBaseAdapter extends SelectionAdapter {
    /**
     * The caller's ArrayList is stored by reference, not copied, so rows removed through the
     * adapter also vanish from the caller's list.
     */
    public final ArrayList<ListItem> listItems;

    public EventListBaseAdapter(BaseActivity activity, MyRecyclerView recyclerView, Function1<Object, Object> itemClickListener, ArrayList<ListItem> listItems) {
        super(activity, recyclerView, itemClickListener);
        this.listItems = listItems;
    }
}
