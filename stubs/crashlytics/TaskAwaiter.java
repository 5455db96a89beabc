package crashlytics;

import tasks.TaskImpl;

// Stand-in for Firebase Crashlytics' wait for a task (not served here).

/** Waits for a task; the stand-in's tasks run at once, so there is nothing to wait for. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static void await(TaskImpl task) {
    }
}
