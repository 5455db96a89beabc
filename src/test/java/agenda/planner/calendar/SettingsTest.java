/*
 * Exercises the settings screen opened from the toolbar: the theme popup, two switches, the
 * snooze-delay dialog, the rate dialog and deleting all events. Each is checked against the config
 * from AdsHelper.getConfig or against the stored data. The chosen theme is checked again after a
 * new process, so it must be persisted, not just applied. The second test checks that switchFour
 * shows and hides the snooze rows together.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.binding.FragmentEventEditBinding;
import app.binding.SettingsFormBinding;
import app.dialog.RadioDialog;
import app.dialog.RateUsDialog;
import app.dialog.SettingsFragment;
import app.reminder.AdsHelper;

import com.google.android.gms.internal.measurement.D_2;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void themeSwitchesSnoozeTimeAndDeleteAllEvents() {
        MainActivity main = (MainActivity) AppRunner.start();
        // Any day but today: 10, or 11 when today is the 10th, and both exist in every month.
        int day = DateTime.now().getDayOfMonth() == 10 ? 11 : 10;
        FragmentEventEditBinding editor = NewEventTest.openNewEvent(main);
        editor.searchInput.setText("Dentist");
        NewEventTest.pickStartDay(editor, day);
        editor.valueText.performClick();
        // The event must appear once on the chosen day's cell before settings open.
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Dentist").size() == 1));

        SettingsFormBinding form = openSettings(main);
        form.contentLayout.performClick();
        // The theme popup is a PopupWindow, found through the application's shadow. Its second
        // entry gives the dark text colour checked below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.theme_popup_second).performClick();
        D_2 config = AdsHelper.getConfig(main);
        int darkText = main.getColor(R.color.theme_dark_text);
        assertEquals(darkText, config.o());
        assertEquals(darkText, titleColor(main));

        // The values are read before the clicks, so each assertion holds whichever state the
        // switches start in.
        boolean use24Hours = config.getUse24HourFormat();
        boolean vibrate = config.isExtraFeatureEnabled();
        form.switchThree.performClick();
        form.switchFive.performClick();
        assertEquals(!use24Hours, config.getUse24HourFormat());
        assertEquals(!vibrate, config.isExtraFeatureEnabled());

        form.ninthText.performClick();
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof RadioDialog));
        RadioGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        // Radio child 3 stores 30 in snooze_delay; the getInt default of 10 would only show if
        // nothing was stored. The row shows the same delay in seconds: 30 × 60 = 1800.
        choices.getChildAt(3).performClick();
        AppRunner.settle();
        assertEquals(30, ((SharedPreferences) config.z).getInt("snooze_delay", 10));
        assertEquals(AdsHelper.formatSeconds(main, 1800), form.ninthText.getText().toString());

        form.eighthText.performClick();
        // The rate dialog opens at once, without settling, and is dismissed before the next dialog
        // is read.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        ShadowDialog.getLatestDialog().dismiss();

        form.thirdText.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes every event; the wait covers both the month grid's label and the
        // database.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRunner.until(() -> NewEventTest.labelsOn(day, "Dentist").isEmpty() && AppRunnerQueries.allEvents().isEmpty()));

        // A new process rereads the stored theme, so the title must keep the dark colour.
        AppRunner.newProcess();
        assertEquals(darkText, titleColor((MainActivity) AppRunner.start()));
    }

    @Test
    public void snoozeTimeRowsFollowTheSameSnoozeSwitch() {
        SettingsFormBinding form = openSettings((MainActivity) AppRunner.start());
        // The first click is expected to hide the rows, so the snooze switch starts on; the second
        // click restores them.
        form.switchFour.performClick();
        for (View row : new View[]{form.dividerSix, form.tenthText, form.ninthText}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        form.switchFour.performClick();
        for (View row : new View[]{form.dividerSix, form.tenthText, form.ninthText}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
    }

    /** Opens the settings as the user does: the toolbar's menu item. */
    static SettingsFormBinding openSettings(MainActivity main) {
        // settle lets the fragment transaction commit, since findFragmentByTag finds nothing
        // before that.
        main.getBinding().toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        AppRunner.settle();
        return ((SettingsFragment) main.getSupportFragmentManager().findFragmentByTag("settings")).binding;
    }

    /**
     * Toolbar has no public getter for its title view, so the child TextView whose text equals the
     * title is taken. With none, the test fails with "no title".
     */
    private static int titleColor(MainActivity main) {
        Toolbar toolbar = main.getBinding().toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(toolbar.getTitle().toString())) {
                return ((TextView) child).getCurrentTextColor();
            }
        }
        throw new AssertionError("no title");
    }
}
