package app.actions;

import java.util.ArrayList;

import eventlist.EventListFragment;

/**
 * Runs on the UI thread with a newly loaded event list for the event-list fragment (kind 13). The
 * event-list view shows no rows yet (it comes with its own issue), so there is nothing to refresh.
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
    }
}
