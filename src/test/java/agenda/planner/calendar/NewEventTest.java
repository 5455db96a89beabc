/*
 * Exercises the new-event editor from start to finish: a filled form is saved, shown on its day
 * with its colour, stored with its fields, and shown again after a restart. Other tests check that
 * an empty title or an end before the start is refused with a toast and stores nothing, and that a
 * start time in a skipped clock hour is ignored. openNewEvent, pickStartDay, labelColor and
 * labelsOn are package-visible helpers that the other test classes reuse to open the editor, set a
 * day and find event labels in the month grid.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.OptionsAdapter;
import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class NewEventTest {
    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void createdEventShowsOnItsDayAndAfterARestart() {
        MainActivity main = (MainActivity) AppRunner.start();
        // Picks the 10th unless today is the 10th, in which case it picks the 11th, so the chosen
        // day always differs from today.
        int day = DateTime.now().getDayOfMonth() == 10 ? 11 : 10;
        FragmentEventEditBinding form = openNewEvent(main);
        form.searchInput.setText("Dentist");
        form.notesInput.setText("Main street 1");
        ((TextView) form.rootLayout.findViewById(R.id.event_description)).setText("Check-up");
        pickStartDay(form, day);
        // The colour circle picks the event's colour and leaves the editor open.
        form.headerIcon.performClick();
        // The colour popup appears asynchronously, so the test waits for it before reading its
        // content view.
        assertTrue(AppRunner.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        RecyclerView swatches = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring and laying out the detached swatch list gives it a size, so it creates view
        // holders; without this, the lookup of position 3 finds nothing.
        swatches.measure(0, 0);
        swatches.layout(0, 0, 1000, 2000);
        swatches.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.color_swatch).performClick();
        AppRunner.settle();
        // The colour at index 3 of the adapter's items is the value expected later on the label
        // and on the stored event.
        int picked = ((int[]) ((OptionsAdapter) swatches.getAdapter()).items)[3];
        // The colour pick must neither save an event nor close the editor, which is still added
        // under the tag "event".
        assertTrue(AppRunnerQueries.allEvents().isEmpty());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("event").isAdded());
        // The availability menu marks the current choice, busy for a new event.
        form.tenthRow.performClick();
        View availability = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, availability.findViewById(R.id.availability_busy_icon).getVisibility());
        assertEquals(View.GONE, availability.findViewById(R.id.availability_free_icon).getVisibility());
        availability.findViewById(R.id.availability_busy).performClick();
        // valueText saves the event.
        form.valueText.performClick();
        AppRunner.settle();
        assertTrue(AppRunner.until(() -> labelsOn(day, "Dentist").size() == 1));
        assertEquals(picked, labelColor(labelsOn(day, "Dentist").get(0)));
        Event stored = AppRunnerQueries.allEvents().get(0);
        assertEquals(picked, stored.getColor());
        assertEquals("Main street 1", stored.getLocation());
        assertEquals("Check-up", stored.getDescription());
        // Starting a new process and a new app shows the event again only if it was persisted, not
        // only held in memory.
        AppRunner.newProcess();
        AppRunner.start();
        assertTrue(AppRunner.until(() -> labelsOn(day, "Dentist").size() == 1));
    }

    @Test
    public void emptyTitleOrEndBeforeStartStoresNothing() {
        MainActivity main = (MainActivity) AppRunner.start();
        FragmentEventEditBinding form = openNewEvent(main);
        // Saving with no title must show the toast for that resource id. The id is resolved
        // through getString and compared as text.
        form.valueText.performClick();
        assertTrue(AppRunner.until(() -> main.getString(0x7f1301e0).equals(ShadowToast.getTextOfLatestToast())));

        form.searchInput.setText("Backwards");
        form.titleText.performClick();
        AppRunner.settle();
        DatePickerDialog endPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end date is set two days before today. DatePickerDialog months are zero-based, hence
        // the - 1.
        DateTime dayBefore = DateTime.now().minusDays(2);
        endPicker.updateDate(dayBefore.getYear(), dayBefore.getMonthOfYear() - 1, dayBefore.getDayOfMonth());
        endPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        form.valueText.performClick();
        // A different toast refuses the backwards range, and the database must stay empty after
        // both attempts.
        assertTrue(AppRunner.until(() -> main.getString(0x7f130090).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppRunnerQueries.allEvents().isEmpty());
    }

    @Test
    public void aStartTimeInTheHourThatTheClocksSkipLeavesTheStartAsItWas() {
        // Both the Java and the Joda default zones are saved and then restored in the finally
        // block, so later tests keep their zone even when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        // In Nuuk the clocks go from 23:00 on 27 March 2027 straight to midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Nuuk"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/Nuuk"));
        try {
            FragmentEventEditBinding form = openNewEvent((MainActivity) AppRunner.start());
            // The time is set to 10:00 before the day is picked. updateDate takes a zero-based
            // month, so 2 selects the third month.
            pickStartTime(form, 10, 0);
            form.hintText.performClick();
            AppRunner.settle();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2027, 2, 27);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRunner.settle();
            // Picking 23:30, which does not exist on that day, must leave the start time's text
            // exactly as it was.
            String start = form.footerText.getText().toString();
            pickStartTime(form, 23, 30);
            assertEquals(start, form.footerText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }

    private static void pickStartTime(FragmentEventEditBinding form, int hour, int minute) {
        // footerText opens the start time picker; the chosen time is confirmed with the positive
        // button.
        form.footerText.performClick();
        AppRunner.settle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }

    static FragmentEventEditBinding openNewEvent(MainActivity main) {
        // Opens the editor from the toolbar's new-event action and finds it by the tag "event".
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.new_event, 0);
        AppRunner.settle();
        EventEditFragment editor = (EventEditFragment) main.getSupportFragmentManager().findFragmentByTag("event");
        // The form is filled once the event types are loaded.
        assertTrue(AppRunner.until(() -> editor.binding.hintText.getText().length() > 0));
        return editor.binding;
    }

    /**
     * Keeps today's year and month and only changes the day. Callers need a day that exists in the
     * current month.
     */
    static void pickStartDay(FragmentEventEditBinding form, int day) {
        form.hintText.performClick();
        AppRunner.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DateTime now = DateTime.now();
        picker.updateDate(now.getYear(), now.getMonthOfYear() - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }

    static int labelColor(TextView label) {
        // Assumes the label's background is a GradientDrawable; any other background makes the
        // cast throw.
        return ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
    }

    /** The event labels with this text in the shown month's cell of the given day of this month. */
    static List<TextView> labelsOn(int day, String title) {
        // Grid rows are weeks, and each cell holds its day number at child 0 with event labels
        // after it.
        ViewGroup grid = MonthPages.current().getView().findViewById(R.id.month_page_grid);
        List<TextView> labels = new ArrayList<>();
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                ViewGroup cell = (ViewGroup) week.getChildAt(column);
                TextView number = (TextView) cell.getChildAt(0);
                // Cells with alpha below 1 are skipped, since they are not the shown month's
                // cells. The number is matched as whole text, so day 3 matches "3" but not "13".
                if (cell.getAlpha() < 1f || !number.getText().toString().equals(String.valueOf(day))) {
                    continue;
                }
                for (int i = 1; i < cell.getChildCount(); i++) {
                    View label = cell.getChildAt(i);
                    if (label instanceof TextView && ((TextView) label).getText().toString().equals(title)) {
                        labels.add((TextView) label);
                    }
                }
            }
        }
        return labels;
    }
}
