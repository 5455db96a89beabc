package app.dialog;

import v5.RadioSelectionListener;

/**
 * Receives the seconds typed in the interval dialog (IntervalDialog) and hands them on to the
 * listener of the duration picker that opened it. kind is the variant it was built as (1: the
 * reminder and snooze picker).
 */
public final class IntervalChoiceListener implements RadioSelectionListener {
    public final int kind;
    public final RadioSelectionListener listener;

    public IntervalChoiceListener(int kind, RadioSelectionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object onSelected(Object value) {
        return this.listener.onSelected(value);
    }
}
