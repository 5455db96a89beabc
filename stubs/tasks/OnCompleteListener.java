package tasks;

// Stand-in for Play Services Tasks' OnCompleteListener.

/** Told when a task is complete. */
public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
