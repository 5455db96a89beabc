package app.dialog;

import M3.Callback;

/**
 * A {@link Callback} that does nothing on invocation.
 */
public final class NoOpCallback implements Callback {
    /**
     * This is intentionally empty, so invoking it changes no state.
     */
    @Override
    public final void invoke() {
    }
}
