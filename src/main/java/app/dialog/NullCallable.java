/*
 * Callable whose call does no work and always returns null.
 */
package app.dialog;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
