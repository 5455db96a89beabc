/*
 * Dispatches a click to one of several owners chosen by kind, either passing a colour straight on
 * or reading the owner's item at a list index. Each instance is built per row with its owner, so a
 * click needs only a cast and a lookup.
 */
package app.calendar.ui;

import agenda.planner.calendar.model.RadioImgItem;
import agenda.planner.calendar.model.RadioItem;

import android.view.View;

import app.dialog.RadioDialog;

import java.util.ArrayList;

/**
 * A row or swatch click. value is the swatch colour for kind 0 and the row position otherwise.
 * Kind 0: OptionsAdapter swatch, the colour goes to its listener. Kind 1: RadioImgAdapter row, the
 * item's value goes to its callback. Kind 2: OptionsAdapter radio row, the item's value goes to
 * its listener. Kind 4: RadioDialog row, the item's value goes to the dialog's listener and the
 * dialog closes.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Swatch colour for kind 0, list index for every other kind; an index outside the owner's list
     * throws.
     */
    public final int value;
    public final int kind;
    public final Object owner;

    public ItemClickListener(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((OptionsAdapter) this.owner).listener.invoke(this.value);
                return;
            case 1: {
                RadioImgAdapter adapter = (RadioImgAdapter) this.owner;
                // The item is looked up at click time, so if the list changed after binding, the
                // click reads whatever now sits at that index.
                adapter.callback.invoke(((RadioImgItem) adapter.items.get(this.value)).getValue());
                return;
            }
            case 2: {
                OptionsAdapter adapter = (OptionsAdapter) this.owner;
                adapter.listener.invoke(((RadioItem) ((ArrayList) adapter.items).get(this.value)).getValue());
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so owner must be a RadioDialog for
            // them.
            default: {
                RadioDialog dialog = (RadioDialog) this.owner;
                // A tap before the dialog finished building does nothing.
                if (dialog.initialized) {
                    dialog.listener.invoke(dialog.items.get(this.value).getValue());
                    // The listener runs before the dialog closes, so it still sees the dialog
                    // showing.
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
