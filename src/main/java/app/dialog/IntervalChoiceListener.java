/*
 * invoke forwards the value unchanged and returns whatever the wrapped listener returns. It
 * behaves the same whatever kind was given.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

/**
 * Receives the seconds typed in the interval dialog (IntervalDialog) and hands them on to the
 * listener of the duration picker that opened it. kind is the variant it was built as (1: the
 * reminder and snooze picker).
 */
public final class IntervalChoiceListener implements Function1<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> listener;

    public IntervalChoiceListener(int kind, Function1<Object, Object> listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        return this.listener.invoke(value);
    }
}
