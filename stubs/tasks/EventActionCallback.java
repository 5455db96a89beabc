package tasks;

// Stand-in for Play Services Tasks' OnSuccessListener, as the shrunk code names it.

/** Told the result of a task that succeeded. */
public interface EventActionCallback {
    void k(Object result);
}
