package adapters;

// Stand-in for a Play Services Tasks continuation, as the shrunk code names it (kind 16: run a
// Crashlytics task).

/** Runs the task it was given. */
public final class TaskContinuation implements Runnable {
    public final int kind;
    public final Runnable task;

    public TaskContinuation(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
