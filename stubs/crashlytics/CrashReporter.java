package crashlytics;

import java.util.concurrent.Executor;

import tasks.TaskImpl;

// Stand-in for Firebase Crashlytics' crash handler (not served here): nothing is written.

/** Handles uncaught exceptions on its workers. */
public class CrashReporter {
    public final Workers workers = new Workers();

    /** The reporter's work queues. */
    public static final class Workers {
        public final Worker common = new Worker();
    }

    /** A queue of tasks that run one after the other on executor; tail is the last one. */
    public static final class Worker {
        public final Object lock = new Object();
        /**
         * Runs tasks on the caller's thread; Crashlytics uses a background executor.
         */
        public final Executor executor = Runnable::run;
        public TaskImpl tail = new TaskImpl();

        {
            // The queue starts idle, so the first task queued runs at once.
            tail.complete();
        }
    }
}
