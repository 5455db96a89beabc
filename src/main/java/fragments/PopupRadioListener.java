/*
 * The shared click callback of the editor's radio popups. It unboxes the picked value, closes the
 * popup and then writes the value into the EventEditFragment, either as the repeat rule or as the
 * priority together with its label.
 */
package fragments;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.PopupWindow;

import app.dialog.EventEditFragment;

/**
 * Receives the value of the row picked in one of the event editor's radio popups and closes the
 * popup. Kind 0 is the repeat popup (the interval in seconds; -1 is the "custom" row, whose own
 * dialog is not part of this list). Kind 1 is the priority popup (0 or 1).
 */
public final class PopupRadioListener implements Function1<Object, Object> {
    public final int kind;
    public final PopupWindow popup;
    public final EventEditFragment editor;

    public PopupRadioListener(int kind, PopupWindow popup, EventEditFragment editor) {
        this.kind = kind;
        this.popup = popup;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an Integer; any other type throws here, before the popup closes.
        int picked = ((Integer) value).intValue();
        // The popup closes for every pick, including -1, which changes nothing else.
        this.popup.dismiss();
        switch (this.kind) {
            case 0:
                if (picked != -1) {
                    this.editor.setRepeatRule(picked);
                }
                break;
            // Every kind other than 0 is treated as the priority popup.
            default:
                // The label follows the same rule as when the editor is filled.
                this.editor.priority = picked;
                // A pick of 0 selects one string and every other value selects the other.
                this.editor.binding.detailText.setText(this.editor.getString(picked == 0 ? 2131951831 : 2131951661));
                break;
        }
        return Unit.INSTANCE;
    }
}
