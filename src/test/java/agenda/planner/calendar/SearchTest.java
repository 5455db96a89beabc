/*
 * Drives the main screen's search through Robolectric. An event made with the new-event form is
 * found by typed text, its result row opens it in EventEditFragment, and clearing the text brings
 * the calendar back. The second test stores a daily event straight through the DAO, launches the
 * splash screen with its id, and deletes just that occurrence from the editor. Every test starts
 * from a new process with notification permission granted.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityMainBinding;
import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;
import app.reminder.AdsHelper;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import repository.EventRepository;

/** The main screen's search, and opening a stored event by its id. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void typedTextFindsAnEventThatOpensAndClearedTextShowsTheCalendar() {
        MainActivity main = (MainActivity) AppRunner.start();
        FragmentEventEditBinding form = NewEventTest.openNewEvent(main);
        form.searchInput.setText("Dentist");
        form.valueText.performClick();
        // The save finishes asynchronously, so the test polls until the one event is stored before
        // searching.
        assertTrue(AppRunner.until(() -> AppRunnerQueries.allEvents().size() == 1));

        ActivityMainBinding screen = main.getBinding();
        // performIdentifierAction triggers the toolbar's search item as a tap would, and the input
        // is expected to take focus at once.
        screen.toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        EditText input = screen.searchMenu.binding.searchInput;
        assertTrue(input.hasFocus());
        // With one character the subtitle stays visible, so no result list has replaced the
        // calendar yet.
        input.setText("D");
        fade();
        assertEquals(View.VISIBLE, screen.subtitleText.getVisibility());
        // The second character makes "De", which matches the one stored event. The wait covers the
        // recycler laying out that row, and the fades then hide the calendar frame and subtitle.
        input.append("e");
        RecyclerView results = screen.recyclerView;
        assertTrue(AppRunner.until(() -> results.getChildCount() == 1));
        fade();
        assertEquals(View.GONE, screen.frameLayout.getVisibility());
        assertEquals(View.GONE, screen.subtitleText.getVisibility());

        results.getChildAt(0).performClick();
        AppRunner.settle();
        // The editor opened by the row is the last fragment added, so it is taken from the end of
        // the list.
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        EventEditFragment editor = (EventEditFragment) shown.get(shown.size() - 1);
        assertTrue(AppRunner.until(() -> editor.binding.searchInput.getText().toString().equals("Dentist")));

        // Emptying the input shows the calendar frame again while the header stays hidden. Only
        // the back press closes the search bar and returns the toolbar.
        input.setText("");
        fade();
        assertEquals(View.VISIBLE, screen.frameLayout.getVisibility());
        assertEquals(View.GONE, screen.headerLayout.getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, screen.toolbar.getVisibility());
        assertEquals(View.GONE, screen.searchMenu.getVisibility());
    }

    @Test
    public void deletingOnlyThisOccurrenceOfAnEventOpenedByIdRemovesItsFirst() {
        // The first start is tomorrow at 09:00 local time, so the next one, a day later, is known
        // for the final check.
        DateTime start = DateTime.now().withTimeAtStartOfDay().plusDays(1).plusHours(9);
        Event event = new Event(null, start.getMillis() / 1000L, start.plusHours(1).getMillis() / 1000L, "Gym");
        event.setRepeatInterval(86400);
        EventRepository repository = AdsHelper.getEventRepository(RuntimeEnvironment.getApplication());
        // insertOrUpdate returns the row id, which the launch intent passes as event_id so the app
        // opens the editor under the tag "event".
        long id = repository.eventsDao.insertOrUpdate(event);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("agenda.planner.calendar", "agenda.planner.calendar.activity.SplashActivity")
                .putExtra("event_id", id);
        MainActivity main = (MainActivity) AppRunner.follow(launch);
        EventEditFragment editor = (EventEditFragment) main.getSupportFragmentManager().findFragmentByTag("event");
        assertTrue(AppRunner.until(() -> editor.binding.searchInput.getText().toString().equals("Gym")));

        // errorText opens a list dialog of delete choices; item 1 is the one the test name
        // describes, deleting only this occurrence.
        editor.binding.errorText.performClick();
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = choices.getListView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion shows up as a repetition exception on the stored row, which is written
        // asynchronously, so the test waits for it.
        assertTrue(AppRunner.until(() -> !repository.eventsDao.getEventWithId(id).getRepetitionExceptions().isEmpty()));
        long from = start.getMillis() / 1000L;
        Event stored = repository.eventsDao.getEventWithId(id);
        // Over two days from the first start, the first occurrence left is the one a day later,
        // because the first has been excepted.
        assertEquals(start.plusDays(1).getMillis() / 1000L, repository.getOccurrences(stored, from, from + 2 * 86400L).get(0).getStartTS());
    }

    /** Lets the search holder's 150 ms fades run. */
    private static void fade() {
        // 300 ms is twice the 150 ms fades, so both a fade out and a fade in finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
