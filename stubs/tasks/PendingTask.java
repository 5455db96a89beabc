package tasks;

// Stand-in for Play Services Tasks' Task, as SwitchHolder names it; only its type is used.

/** A piece of work's outcome. */
public interface PendingTask {
}
