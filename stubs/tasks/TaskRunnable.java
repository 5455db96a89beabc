package tasks;

// Stand-in for a shrunk UMP consent SDK task (kind 21: load the consent form again after it was
// shown). The stand-in has no form to load, so running it changes nothing.

/** Reloads the form manager's consent form. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
