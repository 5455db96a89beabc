package tasks;

// Stand-in for Play Services Tasks' TaskCompletionSource.

/** The side that completes a task. */
public class TaskCompletion {
    public final TaskImpl task = new TaskImpl();
}
