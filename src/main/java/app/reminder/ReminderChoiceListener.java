/*
 * Acts on a reminder choice value. -2 opens an IntervalDialog, and -3 opens a TimePickerDialog
 * preset from currentSeconds. Any other value goes straight to listener as an Integer. Both
 * dialogs report back through wrappers around that same listener.
 */
package app.reminder;

import kotlin.Unit;
import base.BaseActivity;

import android.app.TimePickerDialog;

import app.dialog.IntervalDialog;
import app.dialog.IntervalChoiceListener;
import app.dialog.TimeChoiceListener;

import kotlin.jvm.functions.Function1;

public final class ReminderChoiceListener implements Function1<Object, Object> {
    public final BaseActivity activity;
    public final int currentSeconds;
    public final Function1<Object, Object> listener;
    public final boolean dialogFlag;

    public ReminderChoiceListener(BaseActivity activity, boolean dialogFlag, int currentSeconds, Function1<Object, Object> listener) {
        this.activity = activity;
        this.dialogFlag = dialogFlag;
        this.currentSeconds = currentSeconds;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is compared with a boxed Integer, so a Long -2 would not match.
        boolean equals = obj.equals(-2);
        BaseActivity activity = this.activity;
        Function1<Object, Object> radioSelectionListener = this.listener;
        if (equals) {
            new IntervalDialog(activity, this.dialogFlag, new IntervalChoiceListener(1, radioSelectionListener));
        } else if (obj.equals(-3)) {
            // A time-of-day reminder is minus its seconds since midnight: -27000 opens at 7:30.
            new TimePickerDialog(activity, com.bumptech.glide.c_2.u(activity), new TimeChoiceListener(1, radioSelectionListener), Math.abs(this.currentSeconds) / 3600, (Math.abs(this.currentSeconds) % 3600) / 60, AdsHelper.getConfig(activity).getUse24HourFormat()).show();
        } else {
            // A value that is not an Integer throws ClassCastException here.
            radioSelectionListener.invoke((Integer) obj);
        }
        return Unit.INSTANCE;
    }
}
