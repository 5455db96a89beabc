/*
 * A Callable run after the interstitial. It hides the keyboard on the calling thread, hands an
 * EventSaveTask for the editor to CalendarUtils.runOffMainThread, and returns null without waiting
 * for the save.
 */
package handlers;

import java.util.concurrent.Callable;

import app.dialog.EventEditFragment;
import app.dialog.EventSaveTask;
import app.reminder.CalendarUtils;
import app.ui.common.AppUtils;

/**
 * Work that the event editor runs once the interstitial before it is gone. Kind 4 is the save
 * text's: the keyboard is hidden and the event is saved off the main thread.
 */
public final class ActionHandler implements Callable {
    public final int kind;
    public final EventEditFragment editor;

    public ActionHandler(int kind, EventEditFragment editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object call() {
        // requireActivity throws if the editor is no longer attached.
        AppUtils.hideKeyboard(this.editor.requireActivity());
        CalendarUtils.runOffMainThread(new EventSaveTask(this.editor, 0));
        return null;
    }
}
