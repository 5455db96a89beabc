package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

// Stand-in for Play Services Tasks' Tasks.call.

/** Runs work on an executor as a task. */
public final class TaskUtils {
    /** The task completes with the callable's result, or with what it threw. */
    public static TaskImpl call(Executor executor, Callable<?> callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
