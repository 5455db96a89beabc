/*
 * Routes results from the event editor's dialogs and menus back into the editor, choosing the
 * action by the mode fixed at construction. Reminder results are converted to minutes and the
 * labels are refreshed on the calling thread. Delete and repeat-scope results run off the main
 * thread.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.callbacks.SnoozeActionHandler;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

/**
 * Answers that come back to the event editor, by mode: 1 is the choice of EventDeleteDialog (0 this
 * and later occurrences, 1 only this occurrence, 2 the whole event), which is carried out off the
 * main thread; 3 and 4 are the seconds picked for the second and first reminder (-1 none); 5 is
 * the confirm of the dialog shown when notifications are denied, which opens the app's settings;
 * 6 is the choice of EditRepeatingEventDialog, which occurrences of an edited repeating event the change
 * applies to (0 only this one, 1 this and the later ones, 2 all), stored off the main thread.
 */
public final class SaveCallback implements Function1<Object, Object> {
    public final EventEditFragment editor;
    public final int mode;

    public SaveCallback(EventEditFragment editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 1:
                // The Integer value is unboxed and handed, together with the editor, to a handler
                // that runs on a background thread; a value of any other type makes the cast
                // throw.
                CalendarUtils.runOffMainThread(new SnoozeActionHandler(((Integer) value).intValue(), this.editor, 1));
                break;
            case 3:
                // The labels are refreshed after the field is stored, so they show the new value;
                // for example, 900 seconds is stored as 15.
                this.editor.reminder2Minutes = toMinutes(((Integer) value).intValue());
                this.editor.updateReminderLabels();
                break;
            case 4:
                this.editor.reminder1Minutes = toMinutes(((Integer) value).intValue());
                this.editor.updateReminderLabels();
                break;
            case 5:
                AdsHelper.onConfirmed(this.editor.M());
                break;
            case 6: {
                EventEditFragment editor = this.editor;
                int choice = ((Integer) value).intValue();
                // The repository is looked up on the calling thread. The lambda then captures it
                // along with editor and choice, which are effectively final locals.
                repository.EventRepository repository = AdsHelper.getEventRepository(editor.M());
                CalendarUtils.runOffMainThread(() -> {
                    repository.updateOccurrences(editor.mEvent, editor.createdMillis, editor.modifiedMillis, choice);
                    // The occurrence update finishes on the background thread before the UI step
                    // is posted back to the main thread.
                    editor.M().runOnUiThread(new UiActionRunnable(editor, 2));
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Reminder seconds as the editor keeps them: minutes, with -1 (none) and 0 kept as they are. */
    private static int toMinutes(int seconds) {
        // Division truncates, so 90 seconds becomes 1 minute and 59 seconds becomes 0.
        return seconds == -1 || seconds == 0 ? seconds : seconds / 60;
    }
}
