package app.dialog;

import kotlin.Unit;
import agenda.planner.calendar.model.EventType;

import android.widget.PopupWindow;

import A.TypeUiRunnable;

/**
 * Receives the event type picked in the editor's event-type popup (kind 2): the popup closes, the
 * type becomes the edited event's (the editor keeps its id in repeatInterval) and is shown.
 */
public final class DialogCallback implements v5.l_2 {
    public final int kind;
    public final PopupWindow popup;
    public final EventEditFragment editor;

    public DialogCallback(int kind, PopupWindow popup, EventEditFragment editor) {
        this.kind = kind;
        this.popup = popup;
        this.editor = editor;
    }

    @Override
    public final Object g(Object value) {
        EventType eventType = (EventType) value;
        this.popup.dismiss();
        this.editor.repeatInterval = eventType.getId().longValue();
        new TypeUiRunnable(this.editor, 11, eventType).run();
        return Unit.INSTANCE;
    }
}
