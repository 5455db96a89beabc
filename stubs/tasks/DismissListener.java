package tasks;

// Stand-in for Play Services Tasks' OnCompleteListener, under the name SwitchHolder gives it
// (tasks.CompletionListener there; that name stands for the listener entry in SplashActivity).

/** Told when a task is complete. */
public interface DismissListener {
    void dismiss(PendingTask task);
}
