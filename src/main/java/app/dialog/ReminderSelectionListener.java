/*
 * Connects the editor's reminder popup to the shared reminder-choice handling. It closes the
 * popup, then builds a ReminderChoiceListener from the stored flag, the current seconds and the
 * result callback, and forwards the picked value to it.
 */
package app.dialog;

import android.widget.PopupWindow;

import app.reminder.ReminderChoiceListener;

import kotlin.jvm.functions.Function1;

/**
 * A row picked in the editor's reminder popup (EventEditFragment.showReminderMenu): the popup
 * closes and the row's value (seconds, or -2 manual entry, -3 a time of day) is handled as in the
 * reminder dialog (ReminderChoiceListener), which hands the seconds to listener.
 */
public final class ReminderSelectionListener implements Function1<Object, Object> {
    public final PopupWindow popup;
    public final EventEditFragment editor;
    public final boolean dialogFlag;
    public final int currentSeconds;
    public final Function1<Object, Object> listener;

    public ReminderSelectionListener(PopupWindow popup, EventEditFragment editor, boolean dialogFlag, int currentSeconds, Function1<Object, Object> listener) {
        this.popup = popup;
        this.editor = editor;
        this.dialogFlag = dialogFlag;
        this.currentSeconds = currentSeconds;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        // The popup is dismissed before the value is handled, so it is already closed whatever the
        // handler does next.
        popup.dismiss();
        // A new handler is created for every pick, and its return value is passed straight back to
        // the caller.
        return new ReminderChoiceListener(editor.M(), dialogFlag, currentSeconds, listener).invoke(value);
    }
}
