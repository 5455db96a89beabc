/*
 * Update state carrying the throwable that caused a failed attempt.
 */
package datastore.internal;

public final class Failure extends UpdateState {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
