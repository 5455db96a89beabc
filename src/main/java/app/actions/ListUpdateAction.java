/*
 * Puts a loaded batch of events on screen. run turns them into ListEvent rows sorted by start
 * through rows. It then creates the EventListAdapter on first use, or swaps its items later, and
 * scrolls to the first row still current.
 */
package app.actions;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.adapter.EventListAdapter;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.ListEvent;
import agenda.planner.calendar.model.ListItem;
import agenda.planner.calendar.views.MyRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.MainEventHandler;

import java.util.ArrayList;
import java.util.Comparator;

import eventlist.EventListFragment;

import org.joda.time.DateTime;

/**
 * Runs on the UI thread with a newly loaded event list for the event-list fragment (kind 13): its
 * rows become those events, by start, and the list opens on the first one that has not ended
 * before today. A tapped row opens its event in the editor (MainEventHandler mode 3).
 */
public final class ListUpdateAction implements Runnable {
    public final EventListFragment fragment;
    public final int kind;
    public final ArrayList<?> events;

    public ListUpdateAction(EventListFragment fragment, int kind, ArrayList<?> events) {
        this.fragment = fragment;
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) fragment.getActivity();
        // The fragment may have lost its activity or its view by the time this runs; nothing is
        // touched then.
        if (activity == null || fragment.binding == null) {
            return;
        }
        MyRecyclerView list = fragment.binding.list;
        ArrayList<ListItem> rows = rows(events);
        // The adapter is made once; later batches replace its items so the list keeps the same
        // adapter.
        if (list.getAdapter() == null) {
            list.setAdapter(new EventListAdapter(activity, list, new MainEventHandler(activity, 3), rows));
        } else {
            ((EventListAdapter) list.getAdapter()).updateListItems(rows);
        }
        // The start of today in seconds, the unit getEndTS is compared in.
        long today = DateTime.now().withTimeAtStartOfDay().getMillis() / 1000L;
        int first = 0;
        // Skips rows that ended before today but never moves past the last row. If all rows have
        // ended, the last one is shown; an empty list leaves first at 0.
        while (first < rows.size() - 1 && ((ListEvent) rows.get(first)).getEndTS() < today) {
            first++;
        }
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(first, 0);
    }

    /** The list rows of these events (Event), by start. */
    public static ArrayList<ListItem> rows(ArrayList<?> events) {
        // Copied so the caller's list is not reordered; elements that are not Event fail when the
        // loop reads them.
        ArrayList<Event> sorted = new ArrayList<>((ArrayList<Event>) events);
        // List.sort is stable, so events with equal starts keep their loaded order.
        sorted.sort(Comparator.comparingLong(Event::getStartTS));
        ArrayList<ListItem> rows = new ArrayList<>();
        for (Event event : sorted) {
            // A row is marked repeating when the repeat interval is positive.
            rows.add(new ListEvent(event.getId(), event.getStartTS(), event.getEndTS(), event.getTitle(), event.getDescription(), event.getIsAllDay(), event.getColor(), event.getLocation(), event.isPastEvent(), event.getRepeatInterval() > 0, event.isTask(), event.isTaskCompleted(), event.isAttendeeInviteDeclined()));
        }
        return rows;
    }
}
