/*
 * Turns a chosen time of day into a negative count of seconds since midnight and passes that value
 * to the listener it was built with.
 */
package app.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;

/**
 * The time picked in the reminder picker's time-of-day choice, handed on to its listener as minus
 * the seconds since midnight (7:30 gives -27000), the form a time-of-day reminder takes. kind is
 * the variant it was built as (1: the reminder and snooze picker).
 */
public final class TimeChoiceListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Function1<Object, Object> listener;

    public TimeChoiceListener(int kind, Function1<Object, Object> listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Hours and minutes become seconds and are then negated, so 18:05 gives -(64800 + 300) =
        // -65100; midnight gives 0 rather than a negative value.
        this.listener.invoke(-(hourOfDay * 3600 + minute * 60));
    }
}
