/*
 * Receives the date chosen in a DatePickerDialog and routes it by mode. Modes 0 and 1 pass the
 * date to EventEditFragment.setEventDate with a flag of true or false. Any other mode turns the
 * date into the editor's repeat limit, checked against the event start, stores it in
 * repeatUntilMillis and shows it in the subtitle text.
 */
package fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;
import calendar.month.EventDateFormat;
import app.reminder.CalendarUtils;
import app.util.TimeMillisUtils;

import org.joda.time.DateTime;

public final class EventDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Fixed at construction: 0 and 1 select setEventDate, and every other value selects the
     * repeat-limit branch.
     */
    public final int mode;
    public final EventEditFragment editor;

    public EventDateSetListener(EventEditFragment fragment, int i) {
        this.mode = i;
        this.editor = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                this.editor.setEventDate(i, i2, i3, true);
                return;
            case 1:
                this.editor.setEventDate(i, i2, i3, false);
                return;
            default:
                // The picker's month is zero-based and Joda's is one-based, hence i2 + 1 (index 2
                // becomes month 3); the time is set to 23:59:59 so the limit covers the whole
                // chosen day.
                DateTime withTime = new DateTime().withDate(i, i2 + 1, i3).withTime(23, 59, 59, 0);
                long millis = TimeMillisUtils.toSeconds(withTime);
                EventEditFragment eventEditFragment = this.editor;
                DateTime dateTime = eventEditFragment.mEventStartDateTime;
                // A limit before the event start is discarded and replaced by the current time
                if (millis < TimeMillisUtils.toSeconds(dateTime)) {
                    withTime = null;
                }
                // A discarded limit becomes 0 here, which the next check then replaces.
                eventEditFragment.repeatUntilMillis = withTime != null ? TimeMillisUtils.toSeconds(withTime) : 0;
                if (eventEditFragment.repeatUntilMillis <= 0) {
                    eventEditFragment.repeatUntilMillis = CalendarUtils.currentTimeSeconds();
                }
                // The stored value is converted back for display, so the subtitle shows the limit
                // actually kept, including the current-time fallback.
                DateTime dateTime2 = EventDateFormat.toDateTime(eventEditFragment.repeatUntilMillis);
                FragmentEventEditBinding editBinding = eventEditFragment.binding;
                editBinding.subtitleText.setText(EventDateFormat.format(eventEditFragment.requireActivity(), dateTime2));
                return;
        }
    }
}
