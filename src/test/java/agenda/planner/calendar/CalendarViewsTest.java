/*
 * Walks the main screen's views with stored events. Each test writes events straight through the
 * DAO, starts the app with AppRunner, drives toolbar actions, dialogs, popups and touches, and
 * then checks what each view shows and what the database holds. The helpers read fragments from
 * the pagers' adapters and rows from the list's laid-out children, and they wait with
 * AppRunner.until because data loads off the main thread.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.adapter.EventListAdapter;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.ListEvent;
import agenda.planner.calendar.model.ListItem;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.calendar.ui.WeekPagerAdapter;
import app.calendar.ui.YearPagerAdapter;
import app.fragments.WeekFragment;
import app.fragments.YearPageFragment;
import app.reminder.AdsHelper;

import eventlist.EventListFragment;

import fragments.WeekFragmentsHolder;
import fragments.YearFragment;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The month view's date picker and today, the year, week and event-list views, and deleting picked events. */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewsTest {
    @Before
    public void newApp() {
        // A fresh database for each test, so events stored by an earlier test are gone.
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void monthPickerTodayYearWeekAndListViews() {
        // 10:00 on the first of this month, so the event always lands on day 1 whatever today is.
        DateTime first = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay().plusHours(10);
        // The month view reports its page by a day code in this form.
        String thisMonth = first.toString("YYYYMMdd");
        store("Dentist", first, 0, 0L);
        MainActivity main = (MainActivity) AppRunner.start();
        // Waits for the month view to load and place the event on day 1.
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(1, "Dentist").size() == 1));

        action(main, R.id.go_to_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Three months ahead, day 1, so the page code must become that month's first day;
        // DatePicker months are zero-based, hence the minus one on the next line.
        DateTime picked = first.plusMonths(3);
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(picked.getYear(), picked.getMonthOfYear() - 1, 1);
        picker.findViewById(R.id.dialog_positive_button).performClick();
        AppRunner.settle();
        assertEquals(picked.toString("YYYYMMdd"), MonthPages.current().dayCode);
        // Away from the current month the go-to-today action shows; back on it, the action hides.
        assertTrue(item(main, R.id.go_to_today).isVisible());
        action(main, R.id.go_to_today);
        assertEquals(thisMonth, MonthPages.current().dayCode);
        assertFalse(item(main, R.id.go_to_today).isVisible());

        action(main, R.id.year_view);
        // The year view replaces the month view and adds a back navigation icon.
        YearFragment year = (YearFragment) main.currentFragment;
        assertNotNull(main.getBinding().toolbar.getNavigationIcon());
        // monthHolders is indexed from zero, so this month sits at its month number minus one;
        // markedDays[1] is the marker that the day-1 event sets.
        assertTrue(AppRunner.until(() -> yearPage(year).monthHolders.get(first.getMonthOfYear() - 1).monthView.markedDays[1]));
        // One page on shows the next year: its number is the toolbar title and the same month
        // carries no marker.
        year.viewPager.setCurrentItem(year.viewPager.getCurrentItem() + 1);
        AppRunner.settle();
        YearPageFragment next = yearPage(year);
        assertEquals(first.getYear() + 1, next.year);
        assertEquals(String.valueOf(first.getYear() + 1), main.getBinding().toolbar.getTitle().toString());
        assertFalse(next.monthHolders.get(first.getMonthOfYear() - 1).monthView.markedDays[1]);
        // Back to today: the year view shows this year again.
        assertTrue(item(main, R.id.go_to_today).isVisible());
        action(main, R.id.go_to_today);
        // go_to_today brought the pager back to this year's page.
        YearPageFragment current = yearPage(year);
        assertEquals(first.getYear(), current.year);
        // Holder index 1 is February; tapping it opens the month view on its first day and removes
        // the back icon.
        current.monthHolders.get(1).rootLayout.performClick();
        AppRunner.settle();
        assertEquals(first.getYear() + "0201", MonthPages.current().dayCode);
        assertNull(main.getBinding().toolbar.getNavigationIcon());
        // Back on this month before switching to the other views.
        action(main, R.id.go_to_today);

        chooseView(main, R.id.view_mode_week);
        WeekFragmentsHolder week = (WeekFragmentsHolder) main.currentFragment;
        // The shown week is the pager adapter's fragment at the current item.
        WeekFragment page = (WeekFragment) ((WeekPagerAdapter) week.viewPager.getAdapter()).fragments.get(week.viewPager.getCurrentItem());
        // The column of day 1 within its week, counted from the first day of the week the app
        // uses.
        int column = AdsHelper.getFirstDayOffset(main, first);
        assertTrue(AppRunner.until(() -> texts(page.dayColumns.get(column)).contains("Dentist")));
        // The next column, wrapping from 6 back to 0, must hold no event.
        assertTrue(texts(page.dayColumns.get((column + 1) % 7)).isEmpty());
        // An event without its own colour shows its type's.
        assertEquals(main.getColor(R.color.default_event_type_color), ((ColorDrawable) page.dayColumns.get(column).getChildAt(0).getBackground()).getColor());
        // The hours start at 7:00, the week view's start hour when none is set.
        assertEquals((int) (7 * page.rowHeight), page.scrollView.getScrollY());

        // The list loads in the background, and rows exist only once they are laid out.
        chooseView(main, R.id.view_mode_list);
        EventListFragment list = (EventListFragment) main.currentFragment;
        assertTrue(AppRunner.until(() -> row(list, "Dentist") != null));
        // A long click starts the adapter's action mode with that row picked.
        row(list, "Dentist").performLongClick();
        deletePicked(list);
        // Both the list and the database must end up empty, not just the screen.
        assertTrue(AppRunner.until(() -> titles(list).isEmpty() && AppRunnerQueries.allEvents().isEmpty()));
        chooseView(main, R.id.view_mode_month);
        assertTrue(NewEventTest.labelsOn(1, "Dentist").isEmpty());
    }

    @Test
    public void anEventFarAheadShowsOnlyAfterAScrollToTheBottom() {
        // One event tomorrow and one 120 days ahead; the first load shows Soon but not Far, as the
        // next assertions check.
        store("Soon", DateTime.now().plusDays(1), 0, 0L);
        store("Far", DateTime.now().plusDays(120), 0, 0L);
        // Must run before start, since the app reads the stored choice when it launches.
        showList();
        EventListFragment list = (EventListFragment) ((MainActivity) AppRunner.start()).currentFragment;
        assertTrue(AppRunner.until(() -> titles(list).contains("Soon")));
        assertFalse(titles(list).contains("Far"));
        View rows = list.binding.list;
        // A drag built from touch events: down at y 300, then up to y 100, which scrolls the list
        // toward its end so it loads later events.
        long time = SystemClock.uptimeMillis();
        float x = rows.getWidth() / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 300f, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_MOVE, x, 100f, 0));
        // A second move at the same spot a moment later, then the release there.
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, x, 100f, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, 100f, 0));
        assertTrue(AppRunner.until(() -> titles(list).contains("Far")));
    }

    @Test
    public void deletingOneOccurrenceKeepsTheOtherDays() {
        // Tomorrow at 9:00, so every occurrence still lies ahead.
        DateTime start = DateTime.now().withTimeAtStartOfDay().plusDays(1).plusHours(9);
        // Repeats every 86400 seconds, one day; with the limit -3 the list shows three rows, as
        // the wait below expects.
        long id = store("Gym", start, 86400, -3L);
        showList();
        EventListFragment list = (EventListFragment) ((MainActivity) AppRunner.start()).currentFragment;
        assertTrue(AppRunner.until(() -> titles(list).size() == 3));
        // row picks the first Gym row on screen; the stored exception below shows it was the
        // occurrence at start.
        row(list, "Gym").performLongClick();
        deletePicked(list);
        assertTrue(AppRunner.until(() -> titles(list).size() == 2));
        Event stored = AdsHelper.getEventRepository(RuntimeEnvironment.getApplication()).eventsDao.getEventWithId(id);
        // Deleting one occurrence keeps the event and adds that day's code to its exceptions.
        assertEquals(List.of(start.toString("YYYYMMdd")), stored.getRepetitionExceptions());
        // A restart reopens the database from its file, so the exception must have been stored and
        // not merely held in memory.
        AppRunner.newProcess();
        EventListFragment again = (EventListFragment) ((MainActivity) AppRunner.start()).currentFragment;
        assertTrue(AppRunner.until(() -> titles(again).size() == 2));
        // The first row now starts after the deleted day.
        assertTrue(((ListEvent) ((EventListAdapter) again.binding.list.getAdapter()).listItems.get(0)).getStartTS() > start.getMillis() / 1000L);
    }

    /**
     * Stores a one-hour event straight through the DAO, with times in seconds, and returns the id
     * the DAO gives back.
     */
    private static long store(String title, DateTime start, int repeatInterval, long repeatLimit) {
        Event event = new Event(null, start.getMillis() / 1000L, start.plusHours(1).getMillis() / 1000L, title);
        event.setRepeatInterval(repeatInterval);
        event.setRepeatLimit(repeatLimit);
        return AdsHelper.getEventRepository(RuntimeEnvironment.getApplication()).eventsDao.insertOrUpdate(event);
    }

    /** The app starts on the event list, as after a choice in the view popup. */
    private static void showList() {
        ((SharedPreferences) AdsHelper.getConfig(RuntimeEnvironment.getApplication()).z).edit().putInt("view_second", 3).commit();
    }

    /**
     * Runs a toolbar menu item as a tap would, then lets the result settle.
     */
    private static void action(MainActivity main, int id) {
        main.getBinding().toolbar.getMenu().performIdentifierAction(id, 0);
        AppRunner.settle();
    }

    private static android.view.MenuItem item(MainActivity main, int id) {
        return main.getBinding().toolbar.getMenu().findItem(id);
    }

    /**
     * Opens the view popup and taps the row with this id.
     */
    private static void chooseView(MainActivity main, int row) {
        action(main, R.id.change_view);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        AppRunner.settle();
    }

    private static YearPageFragment yearPage(YearFragment year) {
        return (YearPageFragment) ((YearPagerAdapter) year.viewPager.getAdapter()).fragments.get(year.viewPager.getCurrentItem());
    }

    /**
     * Every child is read as a TextView, so the group must hold only text labels.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Before the first load the adapter can be null, which counts as no titles; each item is read
     * as a ListEvent.
     */
    private static List<String> titles(EventListFragment list) {
        List<String> titles = new ArrayList<>();
        EventListAdapter adapter = (EventListAdapter) list.binding.list.getAdapter();
        for (ListItem item : adapter != null ? adapter.listItems : new ArrayList<ListItem>()) {
            titles.add(((ListEvent) item).getTitle());
        }
        return titles;
    }

    /** The row on screen that shows this title. */
    private static View row(EventListFragment list, String title) {
        // Searches only children laid out on screen, and each row's first child must be its title
        // TextView; returns null when none matches.
        ViewGroup rows = list.binding.list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(title)) {
                return row;
            }
        }
        return null;
    }

    /** The action mode's delete, confirmed with the dialog's first choice. */
    private static void deletePicked(EventListFragment list) {
        ((EventListAdapter) list.binding.list.getAdapter()).actionMode.getMenu().performIdentifierAction(R.id.cab_delete, 0);
        // Settles first, so the confirmation the delete action opens is the latest dialog when it
        // is read.
        AppRunner.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
