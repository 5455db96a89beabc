/*
 * A base for dialogs over the main screen that gives them the host as an AppCompatActivity, plus a
 * pending flag that other code sets and clears.
 */
package fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

// The main screen's dialog whose finished work DeferredTaskRunner mode 1 reports (pending
// cleared, main screen refreshed). Nothing shows one yet.

/** A dialog over the main screen; pending is set while work it started has not finished. */
public class ActivityDialog extends DialogFragment {
    public boolean pending;

    /** The activity the dialog is shown over. */
    public final AppCompatActivity i() {
        // requireActivity throws when the dialog is not attached, and the cast fails if the host
        // is not an AppCompatActivity.
        return (AppCompatActivity) requireActivity();
    }
}
