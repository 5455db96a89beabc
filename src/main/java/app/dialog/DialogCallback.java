/*
 * The popup and the editor are the only state, both fixed at construction. invoke changes them in
 * a set order: it closes the popup, stores the type id on the editor and then updates the form.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import agenda.planner.calendar.model.EventType;

import android.widget.PopupWindow;


/**
 * Receives the event type picked in the editor's event-type popup (kind 2): the popup closes, the
 * type becomes the edited event's (the editor keeps its id in repeatInterval) and is shown.
 */
public final class DialogCallback implements Function1<Object, Object> {
    public final int kind;
    public final PopupWindow popup;
    public final EventEditFragment editor;

    public DialogCallback(int kind, PopupWindow popup, EventEditFragment editor) {
        this.kind = kind;
        this.popup = popup;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if the popup delivers anything other than an
        // EventType.
        EventType eventType = (EventType) value;
        this.popup.dismiss();
        // getId() is a boxed Long, so longValue() throws NullPointerException for a type that has
        // no id.
        this.editor.repeatInterval = eventType.getId().longValue();
        // The runnable is run directly on the calling thread with kind 11, not posted, so the form
        // changes before invoke returns.
        new TypeUiRunnable(this.editor, 11, eventType).run();
        return Unit.INSTANCE;
    }
}
