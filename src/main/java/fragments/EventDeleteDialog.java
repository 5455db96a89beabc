/*
 * Builds and shows an AlertDialog inside its constructor, and keeps the chosen option in choice
 * until the positive button passes it to callback.
 */
package fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import agenda.planner.calendar.R;
import base.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Asks before the events are deleted and hands the choice to the callback: for a repeating event
 * 0 deletes this and the later occurrences, 1 only this occurrence and 2 the whole event; an event
 * that does not repeat is deleted whole (2). The dialog shows itself.
 */
public final class EventDeleteDialog {
    public final List eventIds;
    public final Function1 callback;
    /**
     * Starts at the option the dialog shows as preselected: 1 with the choice list, 2 without it.
     * Pressing the button without touching the list therefore still passes a valid value.
     */
    private int choice;

    public EventDeleteDialog(BaseActivity activity, List eventIds, boolean isRepeating, Function1 callback) {
        this.eventIds = eventIds;
        this.callback = callback;
        // The delete button reads choice when it is pressed, not when the dialog is built, so the
        // last tapped option is the one passed. Cancel has no listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.delete_event)
                .setNegativeButton(R.string.radio_dialog_cancel, null)
                .setPositiveButton(R.string.event_delete, (DialogInterface dialog, int which) -> callback.invoke(this.choice));
        if (isRepeating) {
            this.choice = 1;
            // The index of the tapped row is stored as is, so the array's order must match the
            // values 0, 1 and 2.
            builder.setSingleChoiceItems(R.array.delete_event_choices, 1, (DialogInterface dialog, int which) -> this.choice = which);
        } else {
            this.choice = 2;
            builder.setMessage(R.string.delete_event_confirmation);
        }
        builder.show();
    }
}
