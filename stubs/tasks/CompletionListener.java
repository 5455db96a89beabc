package tasks;

import java.util.concurrent.Executor;

// Stand-in for Play Services Tasks' completion-listener entry (addOnCompleteListener(executor, l)).

/** Tells a listener on its executor that a task is complete. */
public class CompletionListener {
    private final Executor executor;
    private final OnCompleteListener listener;

    public CompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
