package l3;

import executors.MainThreadExecutor;

import tasks.ExecutorHolder;

// Stand-in for Play Services Tasks' TaskExecutors under the shrunk name BaseActivity.kt uses.

/** a is the main-thread executor. */
public final class h_2 {
    public static final MainThreadExecutor a = ExecutorHolder.mainThread;
}
