/*
 * Runs one small UI action for the event editor, picked by mode. Mode 0 shows a toast. Mode 1
 * opens the dialog for editing a repeating event, with a SaveCallback of code 6. Any other value
 * hides the keyboard, refreshes the main screen when the activity is a MainActivity, and closes
 * the editor.
 */
package app.dialog;

import app.ui.common.AppUtils;
import agenda.planner.calendar.activity.MainActivity;
import app.reminder.AdsHelper;

/**
 * A {@link Runnable} that runs a small UI action on the activity,
 * depending on its mode.
 */
public final class UiActionRunnable implements Runnable {
    public final int mode;
    public final EventEditFragment editor;

    public UiActionRunnable(EventEditFragment targetFragment, int kind) {
        mode = kind;
        editor = targetFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            // This is the mode the save path posts when the chosen calendar is found but cannot be
            // written.
            case 0:
                AdsHelper.showToast(editor.M(), 2131951816, 0);
                return;
            case 1: {
                EventEditFragment editor = this.editor;
                new EditRepeatingEventDialog(editor.M(), new SaveCallback(editor, 6));
                return;
            }
            default: {
                EventEditFragment editor = this.editor;
                // The keyboard is hidden and the views refreshed before the editor closes.
                AppUtils.hideKeyboard(editor.M());
                base.BaseActivity activity = editor.M();
                MainActivity mainActivity;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.updateViews();
                }
                editor.closeEditor();
                return;
            }
        }
    }
}
