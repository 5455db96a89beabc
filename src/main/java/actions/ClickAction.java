/*
 * Closes one of three dialogs from a button click: onClick ignores the clicked view, switches on
 * kind, and casts owner to the dialog type that kind expects before calling dismiss.
 */
package actions;

import android.view.View;

import app.dialog.DateYearPickerDialog;

/** Click listener switched on kind; owner is the object the click acts on. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner must match its kind, or the cast throws ClassCastException. Any kind not listed
        // falls to default and does nothing, so an unmatched kind leaves its dialog open.
        switch (this.kind) {
            case 8:
            case 9:
                // The date picker's cancel button: close without reporting a date.
                ((DateYearPickerDialog) this.owner).dismiss();
                break;
            case 12:
                // The holiday country picker's close button.
                ((app.dialog.CountryPickerDialog) this.owner).dismiss();
                break;
            case 5:
                // The event-type editor's cancel text: close without saving.
                ((app.dialog.EventTypeEditorFragment) this.owner).dismiss();
                break;
            default:
                break;
        }
    }
}
