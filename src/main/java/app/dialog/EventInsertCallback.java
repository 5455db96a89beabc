/*
 * invoke posts the closing work through runOnUiThread, so it works whether the store calls back on
 * a worker thread or on the UI thread.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Called with the id of the event the editor just stored, as a new one (kind 0,
 * EventRepository.insertEvent) or over its old values (kind 3, updateEvent), from
 * EventEditFragment.saveEvent. On the UI thread the editor ends: the keyboard is hidden, the main
 * screen shows the events again and the editor closes (UiActionRunnable).
 */
public final class EventInsertCallback implements Function1<Object, Object> {
    public final EventEditFragment editor;
    public final int kind;

    public EventInsertCallback(EventEditFragment editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        // requireActivity() throws IllegalStateException if the editor is no longer attached when
        // the store finishes.
        editor.requireActivity().runOnUiThread(new UiActionRunnable(editor, 2));
        return Unit.INSTANCE;
    }
}
