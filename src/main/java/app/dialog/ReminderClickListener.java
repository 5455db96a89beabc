/*
 * Handles both buttons of the duration form. The confirm action reads the typed count and the
 * checked unit, multiplies them into seconds and passes the total to the dialog's listener before
 * closing. Every other action only closes the dialog.
 */
package app.dialog;

import android.view.View;

import app.binding.ReminderDialogBinding;
import app.ui.common.AppUtils;
import app.views.ViewFinder;

/**
 * The buttons of DurationDialog's second form (a number of days, weeks, months or years, for a
 * SaveCallback): action 0 converts the entry to seconds and reports it; any other action only
 * dismisses.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final int action;
    public final DurationDialog dialog;

    public ReminderClickListener(DurationDialog durationDialog, int i) {
        this.action = i;
        this.dialog = durationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action == 0) {
            ReminderDialogBinding binding = (ReminderDialogBinding) this.dialog.binding;
            String text = ViewFinder.getText(binding.inputEdit);
            int checked = binding.optionGroup.getCheckedRadioButtonId();
            // Seconds per day, week, 30-day month or year
            int unit = checked == 2131362109 ? 86400 : checked == 2131362117 ? 604800 : checked == 2131362114 ? 2592000 : 31536000;
            // An empty entry counts as 0. Any checked id other than the first three, including
            // none, uses the year factor. For example, 2 with the second id checked gives 2 *
            // 604800 = 1209600 seconds.
            this.dialog.listener.invoke(Integer.valueOf(text.isEmpty() ? "0" : text) * unit);
            AppUtils.hideKeyboard(this.dialog.activity);
        }
        this.dialog.dismiss();
    }
}
