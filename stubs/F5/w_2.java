package F5;

// Stand-in for kotlinx.coroutines' job-completion markers, as the shrunk DataStore internals name them.

/** What completing a job answered: c already completing, d waiting for children, e retry. */
public final class w_2 {
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();

    private w_2() {
    }
}
