/*
 * run casts work to Function0, invokes it and discards the result. kind is only stored, and work
 * of any other type throws ClassCastException.
 */
package app.reminder;

import kotlin.jvm.functions.Function0;

/** A Runnable that runs the work handed to it; kind 16 is a background task (a Function0). */
public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object work;

    public WorkRunnable(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        ((Function0) work).invoke();
    }
}
