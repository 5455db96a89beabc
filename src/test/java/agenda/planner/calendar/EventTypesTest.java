/*
 * Checks managing event types from the filter sheet: adding a coloured type, hiding and showing
 * it, and deleting it with or without its events. Each test starts the app on a fresh database,
 * opens the sheet from the toolbar, creates the type Work through the editor and stores a Meeting
 * of that type straight through the DAO. It then reads the sheet's rows, the month view's labels
 * and the database.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;

import android.Manifest;
import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.OptionsAdapter;
import app.dialog.EventTypeFragment;
import app.dialog.EventTypeEditorFragment;
import app.dialog.RadioDialog;
import app.reminder.AdsHelper;

import app.binding.EventTypeRowBinding;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EventTypesTest {
    /**
     * A day of the current month that is never today: the 10th, or the 11th when today is the
     * 10th.
     */
    private final int day = DateTime.now().getDayOfMonth() == 10 ? 11 : 10;

    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void addedTypeHidesShowsAndIsDeletedWithItsEvents() {
        MainActivity main = (MainActivity) AppRunner.start();
        EventTypeFragment sheet = openSheet(main);
        EventTypeEditorFragment editor = openEditor(main, sheet);
        // Opens the colour dialog, whose content is a list of swatches.
        editor.binding.suggestionsLayout.performClick();
        AppRunner.settle();
        RecyclerView swatches = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Swatch position 4 is picked; the adapter's items array gives the colour expected at that
        // index.
        swatches.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.color_swatch).performClick();
        AppRunner.settle();
        // save returns the editor's type only after the sheet lists it.
        EventType work = save(sheet, editor);
        assertEquals(((int[]) ((OptionsAdapter) swatches.getAdapter()).items)[4], work.getColor());
        storeEventOn(main, work);
        // An event without its own colour shows its type's.
        assertEquals(work.getColor(), NewEventTest.labelColor(NewEventTest.labelsOn(day, "Meeting").get(0)));

        // Tapping a row toggles the type: the first tap hides its events and leaves the config's
        // G() holding just "1", and the second shows them again.
        row(sheet, "Work").holder.performClick();
        AppRunner.settle();
        assertTrue(NewEventTest.labelsOn(day, "Meeting").isEmpty());
        assertEquals(Set.of("1"), AdsHelper.getConfig(main).G());
        row(sheet, "Work").holder.performClick();
        AppRunner.settle();
        // Showing the events again reloads them in the background, hence until rather than a plain
        // check.
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting").size() == 1));

        // Choice 1 deletes the events along with the type.
        delete(sheet, "Work", 1);
        assertTrue(AppRunner.until(() -> row(sheet, "Work") == null && AppRunnerQueries.allEvents().isEmpty()));
        // An extra settle lets the month view redraw after the deletion before its labels are
        // checked.
        AppRunner.settle();
        assertTrue(NewEventTest.labelsOn(day, "Meeting").isEmpty());
        // The regular type stays listed after Work goes.
        assertNotNull(row(sheet, main.getString(R.string.regular_event)));
    }

    @Test
    public void deletedTypeCanMoveItsEventsIntoTheRegularType() {
        // A type stored before the app starts, as a synced calendar's type would be.
        EventType synced = new EventType(null, "Calendar 1", 0, 1);
        AdsHelper.getEventRepository(RuntimeEnvironment.getApplication()).eventTypesDao.insertOrUpdate(synced);
        MainActivity main = (MainActivity) AppRunner.start();
        EventTypeFragment sheet = openSheet(main);
        // A synced calendar's type is not listed.
        assertNull(row(sheet, synced.getDisplayTitle()));
        EventType work = save(sheet, openEditor(main, sheet));
        storeEventOn(main, work);
        // Choice 0 keeps the events and moves them to the type with id 1.
        delete(sheet, "Work", 0);
        assertTrue(AppRunner.until(() -> row(sheet, "Work") == null));
        AppRunner.settle();
        List<Event> events = AppRunnerQueries.allEvents();
        assertEquals(1, events.size());
        // The moved event now carries type id 1.
        assertEquals(1L, events.get(0).getEventType());
        assertNull(AdsHelper.getEventRepository(main).getEventType(work.getId()));
        assertEquals(1, NewEventTest.labelsOn(day, "Meeting").size());
    }

    private static EventTypeFragment openSheet(MainActivity main) {
        Menu menu = main.getBinding().toolbar.getMenu();
        // The filter action shows only once the main screen has loaded, so it is awaited first.
        assertTrue(AppRunner.until(() -> menu.findItem(R.id.filter).isVisible()));
        menu.performIdentifierAction(R.id.filter, 0);
        AppRunner.settle();
        // The sheet is looked up by its tag and counts as ready once the regular type's row
        // appears.
        EventTypeFragment sheet = (EventTypeFragment) main.getSupportFragmentManager().findFragmentByTag("event_types");
        assertTrue(AppRunner.until(() -> row(sheet, main.getString(R.string.regular_event)) != null));
        return sheet;
    }

    /** Taps the sheet's add action and types the title "Work" into the editor that opens. */
    private static EventTypeEditorFragment openEditor(MainActivity main, EventTypeFragment sheet) {
        // The add action opens the editor as a separate fragment, so it is found by type among all
        // attached fragments.
        sheet.binding.primaryAction.performClick();
        AppRunner.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EventTypeEditorFragment) {
                ((EventTypeEditorFragment) fragment).binding.searchInput.setText("Work");
                return (EventTypeEditorFragment) fragment;
            }
        }
        throw new AssertionError("no event type editor");
    }

    /** Saves the editor's type; returns it once the sheet lists it. */
    private static EventType save(EventTypeFragment sheet, EventTypeEditorFragment editor) {
        // hintText saves; the wait ends when the sheet shows a Work row.
        editor.binding.hintText.performClick();
        assertTrue(AppRunner.until(() -> row(sheet, "Work") != null));
        return editor.eventType;
    }

    /** Stores an event "Meeting" of the type on the test's day and waits until the month view shows it. */
    private void storeEventOn(MainActivity main, EventType type) {
        DateTime start = DateTime.now().withDayOfMonth(day).withTime(9, 0, 0, 0);
        Event event = new Event(null, start.getMillis() / 1000L, start.plusHours(1).getMillis() / 1000L, "Meeting");
        // The event gets only a type id and no colour of its own.
        event.setEventType(type.getId());
        AdsHelper.getEventRepository(main).eventsDao.insertOrUpdate(event);
        // Inserting through the DAO bypasses the UI, so the views are refreshed by hand.
        main.updateViews();
        AppRunner.settle();
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Meeting").size() == 1));
    }

    /** Deletes the type from its row menu, picking the choice for its events. */
    private static void delete(EventTypeFragment sheet, String title, int choice) {
        View options = row(sheet, title).moreButton;
        // Opens the row's popup menu.
        options.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu is right-aligned with the options control, so its left edge lies left of the control's right edge.
        int[] anchor = new int[2];
        options.getLocationOnScreen(anchor);
        // Example: a control at x 900 with width 100 needs the window's x below 1000.
        assertTrue(((WindowManager.LayoutParams) menu.getContentView().getRootView().getLayoutParams()).x < anchor[0] + options.getWidth());
        menu.getContentView().findViewById(R.id.event_type_action_delete).performClick();
        // Delete asks in a radio dialog what becomes of the type's events; clicking a radio button
        // picks that choice.
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof RadioDialog));
        Dialog choices = ShadowDialog.getLatestDialog();
        ((RadioGroup) choices.findViewById(R.id.dialog_radio_group)).getChildAt(choice).performClick();
    }

    /** The sheet's row showing the type of that title, or null. */
    private static EventTypeRowBinding row(EventTypeFragment sheet, String title) {
        // Only laid-out rows are searched, so a row scrolled off screen reads as absent; each
        // child is bound as a type row.
        RecyclerView list = sheet.binding.primaryList;
        for (int i = 0; i < list.getChildCount(); i++) {
            EventTypeRowBinding row = EventTypeRowBinding.bind(list.getChildAt(i));
            if (row.title.getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }
}
