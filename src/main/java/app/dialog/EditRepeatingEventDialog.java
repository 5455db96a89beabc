/*
 * The whole dialog is built and shown in the constructor, so creating the object is the only call
 * a caller makes. After that, the single-choice listener and the save button share the choice
 * field.
 */
package app.dialog;

import agenda.planner.calendar.R;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * Asks, when a repeating event was edited, which occurrences the change applies to and hands the
 * choice to the callback on save: 0 only this occurrence, 1 this and the later ones, 2 all of
 * them. The dialog shows itself.
 */
public final class EditRepeatingEventDialog {
    public final Function1<Object, Object> callback;
    /**
     * Starts at 0, matching the preselected item, so saving without touching the list reports 0.
     */
    private int choice;

    public EditRepeatingEventDialog(Activity activity, Function1<Object, Object> callback) {
        this.callback = callback;
        // Each tap on an item overwrites choice, and only the save button passes it on, boxed as
        // an Integer. Cancel closes the dialog without calling the callback.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.edit_repeating_event)
                .setSingleChoiceItems(R.array.edit_repeating_event_choices, 0, (DialogInterface dialog, int which) -> this.choice = which)
                .setNegativeButton(R.string.event_cancel, null)
                .setPositiveButton(R.string.event_save, (DialogInterface dialog, int which) -> callback.invoke(this.choice))
                .show();
    }
}
