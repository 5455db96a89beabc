/*
 * Handles the two buttons of an IntervalDialog. Action 0 converts the typed number and checked
 * unit to seconds and hands the result to the dialog's listener. Any other value just dismisses.
 */
package app.dialog;

import android.view.View;

import app.binding.ReminderDialogBinding;
import app.ui.common.AppUtils;
import base.BaseActivity;
import app.views.ViewFinder;

public final class IntervalClickListener implements View.OnClickListener {
    public final int action;
    public final IntervalDialog dialog;

    public IntervalClickListener(IntervalDialog intervalDialog, int i) {
        this.action = i;
        this.dialog = intervalDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IntervalDialog intervalDialog = this.dialog;
                ReminderDialogBinding reminderDialogBinding = intervalDialog.binding;
                String text = ViewFinder.getText(reminderDialogBinding.inputEdit);
                int checkedRadioButtonId = reminderDialogBinding.optionGroup.getCheckedRadioButtonId();
                // Seconds per selected unit: day, hour, minute or second
                int result = checkedRadioButtonId == 2131362109 ? 86400 : checkedRadioButtonId == 2131362112 ? 3600 : checkedRadioButtonId == 2131362113 ? 60 : 1;
                if (text.length() == 0) {
                    text = "0";
                }
                // For example, "3" with 2131362112 gives 10800, and empty text gives 0.
                // Non-numeric text makes Integer.valueOf throw NumberFormatException before the
                // listener runs.
                int result1 = Integer.valueOf(text).intValue() * result;
                intervalDialog.listener.invoke(result1);
                AppUtils.hideKeyboard((BaseActivity) intervalDialog.activity);
                intervalDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
