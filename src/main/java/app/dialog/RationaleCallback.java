/*
 * invoke passes granted straight to the listener and returns Unit.INSTANCE whatever kind was
 * given. The result is handed over exactly as received, without any check.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the answer to a runtime permission request and hands it on. Kind 2 is the
 * notification permission (BaseActivity.requestNotificationPermission): the caller's listener gets
 * whether it was granted.
 */
public final class RationaleCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Function1<Boolean, Unit> listener;

    public RationaleCallback(int kind, Function1<Boolean, Unit> listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // granted is passed as the boxed Boolean it arrived as.
        listener.invoke(granted);
        return Unit.INSTANCE;
    }
}
