package app.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * A {@link TimePickerDialog.OnTimeSetListener} that routes the chosen
 * time to the start or end of the event, based on mode.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final EventEditFragment editor;

    public TimeSetListener(EventEditFragment targetFragment, int kind) {
        mode = kind;
        editor = targetFragment;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        // Mode 0 passes true and every other mode passes false. The hour arrives from the picker
        // as 0 to 23.
        switch (mode) {
            case 0:
                editor.setEventTime(hour, minute, true);
                return;
            default:
                editor.setEventTime(hour, minute, false);
                return;
        }
    }
}
