package tasks;

// Stand-in for Play Services Tasks' OnCompleteListener, as SwitchHolder names it.

/** Told when a task is complete. */
public interface TaskListener {
    void resetConsent(PendingTask task);
}
