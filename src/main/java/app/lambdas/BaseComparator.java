/*
 * Compares two objects as events by their start times, as the first key of a comparator chain.
 */
package app.lambdas;

import agenda.planner.calendar.model.Event;

import java.util.Comparator;

/**
 * The base order that EventComparator chains refine. Kind 7 orders events by start time
 * (seconds), earliest first.
 */
public final class BaseComparator implements Comparator<Object> {
    public final int kind;

    public BaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Events, or the cast throws ClassCastException; Long.compare
        // avoids the overflow that subtracting timestamps could cause, and equal starts give 0.
        return Long.compare(((Event) first).getStartTS(), ((Event) second).getStartTS());
    }
}
