package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

// Stand-in for Play Services Tasks' Task. b and q() are listenerQueue and flushIfComplete under the
// shrunk names BaseActivity.kt uses.

/** A piece of work's outcome; queued listeners are told once it is complete. */
public class TaskImpl {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public final ListenerQueue b = listenerQueue;
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            // A second completion overwrites the outcome here; Play Services' setResult throws
            // once the task is already complete.
            result = value;
            complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        flushIfComplete();
    }

    /** Hands the task to each queued listener once it is complete; before that it does nothing. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        CompletionListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    public void q() {
        flushIfComplete();
    }

    /** Completes the task with no result. */
    public void complete() {
        setResult(null);
    }

    /** A task that completes once this one is complete and next has run on the executor. */
    public TaskImpl chain(Executor executor, Runnable next) {
        TaskImpl chained = new TaskImpl();
        listenerQueue.add(new CompletionListener(executor, task -> {
            next.run();
            chained.complete();
        }));
        flushIfComplete();
        return chained;
    }

    /** The listeners waiting for the task; i(...) is add(...) under its shrunk name. */
    public static final class ListenerQueue extends ConcurrentLinkedQueue<CompletionListener> {
        public void i(CompletionListener listener) {
            add(listener);
        }
    }
}
