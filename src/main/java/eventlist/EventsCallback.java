/*
 * Turns a batch of events handed over by the loader into rows with ListUpdateAction.rows and
 * merges them into the adapter that EventListFragment's binding holds. It reads the fragment's
 * currentItem for the scroll. The work is posted to the UI thread because the adapter and the
 * RecyclerView may only be changed there.
 */
package eventlist;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import agenda.planner.calendar.adapter.EventListAdapter;
import agenda.planner.calendar.model.ListItem;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.actions.ListUpdateAction;

import java.util.ArrayList;

/**
 * Takes the events of a period loaded at an end of the event list (com.facebook.ads.a_2 m and q)
 * and adds their rows on the UI thread: kind 3 above the rows, with currentItem kept in view at
 * the top, kind 4 below them. A row listed already (an event that reaches into both periods) is
 * not added again.
 */
public final class EventsCallback implements Function1<Object, Object> {
    public final EventListFragment fragment;
    public final int kind;

    public EventsCallback(EventListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object events) {
        // A detached fragment has no activity, so the batch is dropped and nothing is added.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The cast assumes the loader hands over an ArrayList.
            activity.runOnUiThread(() -> addRows(ListUpdateAction.rows((ArrayList<?>) events)));
        }
        return Unit.INSTANCE;
    }

    private void addRows(ArrayList<ListItem> rows) {
        EventListAdapter adapter = (EventListAdapter) fragment.binding.list.getAdapter();
        if (adapter == null) {
            return;
        }
        // removeAll compares rows with ListItem.equals, so a row equal to one already listed is
        // dropped from the batch before it is inserted.
        rows.removeAll(adapter.listItems);
        if (kind == 3) {
            adapter.listItems.addAll(0, rows);
            // notifyDataSetChanged runs before the scroll so that the layout manager knows the new
            // count. Prepending pushes every old row down by rows.size(): with 12 new rows,
            // currentItem moves from index 0 to 12, and scrolling it to offset 0 keeps the user's
            // place.
            adapter.notifyDataSetChanged();
            ((LinearLayoutManager) fragment.binding.list.getLayoutManager()).scrollToPositionWithOffset(adapter.listItems.indexOf(fragment.currentItem), 0);
        } else {
            adapter.listItems.addAll(rows);
            adapter.notifyDataSetChanged();
        }
    }
}
