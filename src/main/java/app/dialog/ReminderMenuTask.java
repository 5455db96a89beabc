/*
 * A deferred action that opens the editor's reminder menu for one of its two reminder slots. It
 * passes the slot's current minutes, the all-day flag, and a SaveCallback that writes the picked
 * value back into the same slot.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Shows the picker for the first or second reminder, anchored to a view.
 */
public final class ReminderMenuTask implements Function0<Object> {
    public final int mode;
    public final EventEditFragment editor;
    public final View anchorView;

    public ReminderMenuTask(EventEditFragment targetFragment, View targetView, int kind) {
        mode = kind;
        editor = targetFragment;
        anchorView = targetView;
    }

    @Override
    public final Object invoke() {
        // Mode 0 edits the first reminder and reports back through SaveCallback mode 4. Every
        // other mode edits the second reminder through mode 3. The menu starts from the current
        // minutes and the all-day flag.
        switch (mode) {
            case 0: {
                View view = anchorView;
                // checkNotNull throws a NullPointerException when the task was built with no
                // anchor, so the menu is never shown without a view to attach to.
                Intrinsics.checkNotNull(view);
                EventEditFragment editor = this.editor;
                // A fresh SaveCallback is built on every opening, and it writes into the editor
                // passed to this task.
                EventEditFragment.showReminderMenu(editor, view, editor.reminder1Minutes, editor.eventAllDay, new SaveCallback(editor, 4));
                return Unit.INSTANCE;
            }
            default: {
                View view = anchorView;
                Intrinsics.checkNotNull(view);
                EventEditFragment editor = this.editor;
                // Any mode other than 0 lands here, so a mode of 1 or 5 also edits the second
                // reminder.
                EventEditFragment.showReminderMenu(editor, view, editor.reminder2Minutes, editor.eventAllDay, new SaveCallback(editor, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
