package handlers;

import java.util.concurrent.Callable;

import app.dialog.EventEditFragment;
import fragments.EventEditClickListener;

/**
 * Work that the event editor runs once the interstitial before it is gone. Kind 4 is the save
 * text's: the event is saved the same way as from the editor's save icon.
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
        new EventEditClickListener(this.editor, 1).onClick(null);
        return null;
    }
}
