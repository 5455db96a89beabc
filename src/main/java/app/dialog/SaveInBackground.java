/*
 * A Function0 wrapper that calls the editor's saveEvent with the repeat flag captured at
 * construction and returns Unit. This lets it be handed to code that runs a no-argument Kotlin
 * function.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Saves the editor's event, off the main thread, once reminders may be shown. wasRepeating tells
 * whether the event repeated when the editor opened.
 */
public final class SaveInBackground implements Function0<Object> {
    public final EventEditFragment editor;
    public final boolean wasRepeating;

    public SaveInBackground(EventEditFragment editor, boolean wasRepeating) {
        this.editor = editor;
        this.wasRepeating = wasRepeating;
    }

    @Override
    public final Object invoke() {
        editor.saveEvent(wasRepeating);
        return Unit.INSTANCE;
    }
}
