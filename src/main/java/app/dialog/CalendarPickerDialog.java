/*
 * Builds a multi-choice AlertDialog from the device calendars and the ids returned by the config's
 * Q(), and keeps the check marks in a local array. On OK it writes the checked ids as one
 * comma-separated string before calling back. The callback always gets the id list read when the
 * dialog was built.
 */
package app.dialog;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.CalDAVCalendar;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.reminder.AdsHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Lets the user pick the device calendars to sync: the device's calendars, the synced ones checked.
 * OK stores the checked ones as the synced calendars and tells callback (true, the ids synced
 * before); cancel tells it (false, the same ids).
 */
public final class CalendarPickerDialog extends AppCompatDialogFragment {
    /**
     * Called at most once per showing; closing the dialog with back or an outside tap runs neither
     * button, so the callback is never called.
     */
    public final Function2 callback;

    public CalendarPickerDialog(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<CalDAVCalendar> calendars = AdsHelper.getCalDAVHelper(requireActivity()).getCalDAVCalendars("", false);
        // Read once here, before OK can overwrite the stored ids, so the callback receives the
        // list as it was before this dialog.
        ArrayList<Integer> previousIds = AdsHelper.getConfig(requireActivity()).Q();
        String[] titles = new String[calendars.size()];
        boolean[] checked = new boolean[calendars.size()];
        for (int i = 0; i < calendars.size(); i++) {
            titles[i] = calendars.get(i).getFullTitle();
            checked[i] = previousIds.contains(calendars.get(i).getId());
        }
        // The multi-choice listener only records each toggle in checked; nothing is stored until
        // OK.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.select_caldav_calendars)
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < calendars.size(); i++) {
                        if (checked[i]) {
                            ids.add(calendars.get(i).getId());
                        }
                    }
                    // For example, checking calendars 3 and 7 stores "3,7".
                    AdsHelper.getConfig(requireActivity()).setSyncedCalendarIds(TextUtils.join(",", ids));
                    callback.invoke(Boolean.TRUE, previousIds);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.invoke(Boolean.FALSE, previousIds))
                .create();
    }

    public final void Z(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
