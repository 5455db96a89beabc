package tasks;

import executors.MainThreadExecutor;

// Stand-in for Play Services Tasks' TaskExecutors.

/** The executors task listeners can run on. */
public final class ExecutorHolder {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
