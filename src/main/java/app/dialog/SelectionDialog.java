/*
 * A plain holder for a choice dialog, its selection callback and the dim-clearing flags; it does
 * no work itself.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice dialog: the shown dialog and onSelected, which receives the chosen index (through
 * UiUpdateCallback kind 2). With clearDimOnSelect the first choice stops the dialog dimming the
 * screen behind it; dimCleared records that this was done.
 */
public final class SelectionDialog {
    /**
     * Unlike clearDimOnSelect, this field is not final, so the dialog and onSelected can be
     * replaced after construction.
     */
    public Dialog dialog;
    public final boolean clearDimOnSelect;
    public boolean dimCleared;
    public Function1<Integer, Unit> onSelected;

    public SelectionDialog(Dialog dialog, boolean clearDimOnSelect, Function1<Integer, Unit> onSelected) {
        this.dialog = dialog;
        this.clearDimOnSelect = clearDimOnSelect;
        this.onSelected = onSelected;
    }
}
