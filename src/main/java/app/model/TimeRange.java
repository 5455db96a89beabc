/*
 * Holds a start and an end time in seconds as one unchangeable pair.
 */
package app.model;

/**
 * A span of time: start and end in seconds. EventEditFragment.getEventTimeRange returns the edited
 * event's span as one.
 */
public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
