package app.transport;

// Stand-in for Firebase datatransport's Scheduler (datatransport is not served here).

/** Takes transport events for delivery. */
public interface Scheduler {
}
