/*
 * Handles a click in a popup over the event editor, and each branch dismisses the popup after
 * updating the editor. Mode 0 clears the repeat-until value and hides its row. Mode 1 sets that
 * value to the current time if unset, shows it formatted and reveals the row. Modes 2 and above
 * set the recurrence type to 0 or 1 and refresh its label. The editor's binding must still exist,
 * since every read of it is checked for null.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import visibility.ViewUtils;
import app.binding.FragmentEventEditBinding;
import app.reminder.CalendarUtils;
import calendar.month.EventDateFormat;

import org.joda.time.DateTime;

/**
 * Handles clicks in the repeat-limit and availability popups; the mode
 * selects the action.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 clears the repeat limit, 1 sets it, 2 sets recurrence type 0, and any other value sets 1.
     */
    public final int mode;
    public final EventEditFragment editor;
    public final PopupWindow popup;

    public DialogClickListener(int mode, PopupWindow popup, EventEditFragment editor) {
        this.mode = mode;
        this.editor = editor;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EventEditFragment editor = this.editor;
                // Zero stands for no repeat limit; the row is hidden and the action label is
                // changed to match.
                editor.repeatUntilMillis = 0L;
                FragmentEventEditBinding binding = editor.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout layout = binding.sixthRow;
                Intrinsics.checkNotNullExpressionValue(layout, "constraintEndRepeatDate");
                ViewUtils.hide(layout);
                FragmentEventEditBinding labelBinding = editor.binding;
                Intrinsics.checkNotNull(labelBinding);
                String label = editor.p(2131951961);
                labelBinding.actionText.setText(label);
                popup.dismiss();
                return;
            }
            case 1: {
                EventEditFragment editor = this.editor;
                // Only a zero or negative value is replaced by CalendarUtils.currentTimeSeconds,
                // so a limit chosen earlier is kept and just shown again.
                if (editor.repeatUntilMillis <= 0L) {
                    editor.repeatUntilMillis = CalendarUtils.currentTimeSeconds();
                }
                // The stored value is turned into a DateTime and formatted with the activity
                // before it is written into the subtitle.
                DateTime dateTime = EventDateFormat.toDateTime(editor.repeatUntilMillis);
                FragmentEventEditBinding binding = editor.binding;
                Intrinsics.checkNotNull(binding);
                String formatted = EventDateFormat.format(editor.M(), dateTime);
                binding.subtitleText.setText(formatted);
                FragmentEventEditBinding rowBinding = editor.binding;
                Intrinsics.checkNotNull(rowBinding);
                ViewUtils.show(rowBinding.sixthRow);
                FragmentEventEditBinding labelBinding = editor.binding;
                Intrinsics.checkNotNull(labelBinding);
                // The action label changes to a different string than the one mode 0 sets, so the
                // label tracks whether a limit is shown.
                String label = editor.p(2131951996);
                labelBinding.actionText.setText(label);
                popup.dismiss();
                return;
            }
            case 2: {
                EventEditFragment editor = this.editor;
                editor.recurrenceType = 0;
                // The label is rebuilt from the new recurrence type before the popup closes.
                editor.updateRecurrenceLabel();
                popup.dismiss();
                return;
            }
            default: {
                EventEditFragment editor = this.editor;
                editor.recurrenceType = 1;
                editor.updateRecurrenceLabel();
                popup.dismiss();
                return;
            }
        }
    }
}
