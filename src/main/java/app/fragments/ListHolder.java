/*
 * Wraps the event-list fragment so that a loading callback can reach it once events arrive.
 */
package app.fragments;

import eventlist.EventListFragment;

/** Holds the event-list fragment that loaded events are delivered to (UiUpdateCallback kind 9). */
public final class ListHolder {
    public final EventListFragment fragment;

    public ListHolder(EventListFragment fragment) {
        this.fragment = fragment;
    }
}
