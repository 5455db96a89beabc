/*
 * The handled flag is final here, whereas kotlinx's CompletedExceptionally keeps it atomic so it
 * can be marked handled later.
 */
package F5;

// Stand-in for kotlinx.coroutines' CompletedExceptionally, as the shrunk DataStore internals name it.

/** A job's end in failure: its cause, and whether the failure was handled. */
public final class n {
    public final Throwable cause;
    public final boolean handled;

    public n(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
