/*
 * Checks, through the running app under Robolectric, that a picked country's public holidays and
 * contacts' birthdays and anniversaries each land on their calendar day exactly once, even when
 * the import runs a second time. It also checks that a holiday file that cannot be found ends in a
 * failure toast. Each test starts a new app process, drives the main activity's settings and
 * toolbar menu, and then reads results from the latest toast, from NewEventTest.labelsOn on the
 * shown month page, or from the events database. pickCountry finds a row in the country picker
 * dialog's list by title, and swipeMonths moves the month pager by a relative number of pages,
 * settling after each step.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.RadioImgItem;

import android.Manifest;
import android.content.ContentValues;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsFormBinding;
import app.calendar.ui.RadioImgAdapter;
import app.dialog.CountryPickerDialog;
import app.reminder.AdsHelper;

import contacts.ContactsProvider;

import fragments.MonthFragment;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HolidaysAndContactsTest {
    @Before
    public void newApp() {
        // Every test gets a fresh process, so nothing imported by an earlier test is still
        // present.
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void pickedCountrysHolidaysShowEveryYearAndOnlyOnce() {
        MainActivity main = (MainActivity) AppRunner.start();
        SettingsFormBinding settings = SettingsTest.openSettings(main);
        pickCountry(main, settings, "Deutschland");
        assertTrue(AppRunner.until(() -> "Holidays imported successfully".equals(ShadowToast.getTextOfLatestToast())));
        // Moves from the current month to October by relative pages; in March that is 10 - 3 = 7
        // pages forward, and in December it is -2, which goes back.
        swipeMonths(10 - DateTime.now().getMonthOfYear());
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(3, "German Unity Day").size() == 1));
        // Twelve more pages reach October of the following year, so the holiday has to repeat
        // yearly and not be stored for one year only.
        swipeMonths(12);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(3, "German Unity Day").size() == 1));

        // A second import of the same country must add nothing: the toast reports no new holidays
        // and the 3rd still carries one label.
        pickCountry(main, settings, "Deutschland");
        assertTrue(AppRunner.until(() -> "No new holidays found".equals(ShadowToast.getTextOfLatestToast())));
        // Settling first is needed because the count below is read once rather than waited for.
        AppRunner.settle();
        assertEquals(1, NewEventTest.labelsOn(3, "German Unity Day").size());
    }

    @Test
    public void aHolidayFileThatIsNotThereFails() {
        MainActivity main = (MainActivity) AppRunner.start();
        SettingsTest.openSettings(main).headerText.performClick();
        AppRunner.settle();
        ((RadioImgAdapter) ((RecyclerView) picker(main).binding.recyclerView).getAdapter()).callback.invoke("atlantis.ics");
        assertTrue(AppRunner.until(() -> "Importing holidays failed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void contactsBirthdaysAndAnniversariesShowOnTheirDaysOnce() {
        // Registers ContactsProvider under the contacts authority, so the app's queries on
        // ContactsContract reach the rows that addContactDate inserts.
        Robolectric.buildContentProvider(ContactsProvider.class).create(ContactsContract.AUTHORITY);
        // The birthday carries a full year, while the anniversary below uses the year-less
        // "--MM-DD" form, so both date forms must be read; they are expected on the 14th of May
        // and the 2nd of June.
        addContactDate(1, "Ann Smith", "1990-05-14", ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
        addContactDate(2, "Bob Jones", "--06-02", ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY);
        // The permission is granted before the app starts, so the menu actions below can read
        // contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = (MainActivity) AppRunner.start();
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_birthdays, 0);
        assertTrue(AppRunner.until(() -> "Contacts' birthdays added".equals(ShadowToast.getTextOfLatestToast())));
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_anniversaries, 0);
        assertTrue(AppRunner.until(() -> "Contacts' anniversaries added".equals(ShadowToast.getTextOfLatestToast())));
        // Pages from the current month to May, with the same relative arithmetic as the October
        // swipe above; the next swipe of one page then shows June.
        swipeMonths(5 - DateTime.now().getMonthOfYear());
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(14, "Ann Smith").size() == 1));
        swipeMonths(1);
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(2, "Bob Jones").size() == 1));

        // Both imports run again. The database must still hold two repeatable events, one per
        // contact, and Long.MAX_VALUE as the upper bound counts every one of them.
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_birthdays, 0);
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.add_anniversaries, 0);
        AppRunner.settle();
        assertEquals(2, AdsHelper.getEventsDB(main).getRepeatableEventsFromTo(Long.MAX_VALUE).size());
    }

    /**
     * Writes one Data row with its columns named as raw strings. data1 and data2 are the Event
     * kind's date and type columns, and the mimetype marks the row as an Event row.
     */
    private static void addContactDate(int contactId, String name, String date, int kind) {
        ContentValues row = new ContentValues();
        row.put("contact_id", contactId);
        row.put("display_name", name);
        row.put("data1", date);
        row.put("data2", kind);
        row.put("mimetype", ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
        row.put("contact_last_updated_timestamp", 1700000000000L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
    }

    /**
     * Returns the last CountryPickerDialog among the activity's fragments, or null when none is
     * added, so the picker has to be opened first.
     */
    private static CountryPickerDialog picker(MainActivity main) {
        CountryPickerDialog picker = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CountryPickerDialog) {
                picker = (CountryPickerDialog) fragment;
            }
        }
        return picker;
    }

    /** Taps "Add public holidays" in the open settings and picks the country of that name. */
    static void pickCountry(MainActivity main, SettingsFormBinding settings, String name) {
        settings.headerText.performClick();
        AppRunner.settle();
        RecyclerView list = (RecyclerView) picker(main).binding.recyclerView;
        RadioImgAdapter adapter = (RadioImgAdapter) list.getAdapter();
        // Linear search by title: "Deutschland" stops at the first row with exactly that text. If
        // no title matches, get throws once position passes the end of the list.
        int position = 0;
        while (!((RadioImgItem) adapter.items.get(position)).getTitle().equals(name)) {
            position++;
        }
        // RecyclerView only binds view holders for rows that are laid out, so the row is scrolled
        // into view and settled first; otherwise findViewHolderForAdapterPosition could return
        // null.
        list.scrollToPosition(position);
        AppRunner.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void swipeMonths(int months) {
        // The move is relative to the page now shown, so a positive count goes forward and a
        // negative count goes back.
        MonthFragment.monthPager.setCurrentItem(MonthFragment.monthPager.getCurrentItem() + months);
        AppRunner.settle();
    }
}
