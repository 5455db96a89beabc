/*
 * Applies a loaded event type's colour to the event editor when run, as a Runnable posted to the
 * UI thread.
 */
package app.dialog;

import agenda.planner.calendar.model.EventType;


/**
 * Shows the event type the editor's event has (kind 11), on the UI thread: the editor's colour
 * circle takes the type's colour unless the event has a colour of its own.
 */
public final class TypeUiRunnable implements Runnable {
    public final EventEditFragment editor;
    public final int kind;
    public final EventType eventType;

    public TypeUiRunnable(EventEditFragment editor, int kind, EventType eventType) {
        this.editor = editor;
        this.kind = kind;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        // The colour is read when run executes, from the event type given at construction.
        editor.updateColor(eventType.getColor());
    }
}
