package app.dialog;

import kotlin.Unit;

/**
 * Saves the editor's event, off the main thread, once reminders may be shown. wasRepeating tells
 * whether the event repeated when the editor opened.
 */
public final class SaveInBackground implements v5.a_2 {
    public final EventEditFragment editor;
    public final boolean wasRepeating;

    public SaveInBackground(EventEditFragment editor, boolean wasRepeating) {
        this.editor = editor;
        this.wasRepeating = wasRepeating;
    }

    @Override
    public final Object b() {
        editor.saveEvent(wasRepeating);
        return Unit.INSTANCE;
    }
}
