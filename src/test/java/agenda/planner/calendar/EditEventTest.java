/*
 * Checks editing a repeating event through the month view. It creates a repeating Standup from the
 * new-event form, renames it from a later day's list, then deletes one occurrence. For a repeating
 * event both steps ask in an alert dialog which occurrences to change, and the test confirms it by
 * the result on neighbouring days.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;
import app.dialog.RadioDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditEventTest {
    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void repeatingEventRenamedFromItsDayAndOneOccurrenceDeleted() {
        MainActivity main = (MainActivity) AppRunner.start();
        FragmentEventEditBinding form = NewEventTest.openNewEvent(main);
        form.searchInput.setText("Standup");
        // The event starts on day 5 of the shown month.
        NewEventTest.pickStartDay(form, 5);
        form.ninthRow.performClick();
        AppRunner.settle();
        // The repeat row opens a popup list; taking position 1 makes the event repeat, so it also
        // shows on day 7.
        RecyclerView repeats = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        repeats.findViewHolderForAdapterPosition(1).itemView.performClick();
        // valueText saves the form.
        form.valueText.performClick();
        AppRunner.settle();
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(7, "Standup").size() == 1));

        // Opening from day 6 loads that occurrence, and its title proves the form was filled from
        // the stored event.
        form = openFromDay(main, 6);
        assertEquals("Standup", form.searchInput.getText().toString());
        form.searchInput.setText("Team standup");
        form.valueText.performClick();
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // Choice 2 must carry the new title to day 8.
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 2);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(8, "Team standup").size() == 1));

        form = openFromDay(main, 7);
        // errorText deletes; choice 1 removes just this occurrence, so day 7 empties while days 6
        // and 8 keep theirs.
        form.errorText.performClick();
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(7, "Team standup").isEmpty()
                && NewEventTest.labelsOn(6, "Team standup").size() == 1));
        assertEquals(1, NewEventTest.labelsOn(8, "Team standup").size());
    }

    /** Taps the day in the month view and picks its first event from the day's list. */
    private static FragmentEventEditBinding openFromDay(MainActivity main, int day) {
        ((ViewGroup) NewEventTest.labelsOn(day, NewEventTest.labelsOn(day, "Standup").isEmpty() ? "Team standup" : "Standup").get(0).getParent()).performClick();
        // The day cell tapped above lists its events in a radio dialog; the title looked up
        // follows the rename.
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof RadioDialog));
        Dialog dayList = ShadowDialog.getLatestDialog();
        RadioGroup events = dayList.findViewById(R.id.dialog_radio_group);
        events.getChildAt(0).performClick();
        AppRunner.settle();
        // The editor is found by its fragment tag; its fields fill after a load, hence the wait
        // for a title.
        Fragment editor = main.getSupportFragmentManager().findFragmentByTag("event");
        assertTrue(AppRunner.until(() -> ((EventEditFragment) editor).binding.searchInput.getText().length() > 0));
        return ((EventEditFragment) editor).binding;
    }

    private static void choose(AlertDialog dialog, int choice) {
        ListView choices = dialog.getListView();
        // Clicks the item at the given position, passing its view, then confirms and settles.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }
}
