/*
 * Tests reminders from saving through to snoozing. Saving an event with a reminder schedules one
 * alarm aimed at ReminderReceiver at the start time minus the offset, and firing that alarm's
 * PendingIntent shows a notification whose first action snoozes. The snooze action reschedules the
 * alarm after the default delay, or after a delay picked in a dialog when the same-snooze setting
 * is off. An all-day reminder set during the day is stored as negative minutes of the day. The
 * fields share the shadow alarm and notification managers and the "Prefs" preferences, which fire
 * and snooze read to wait for notifications and alarms.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentEventEditBinding;
import app.dialog.RadioDialog;
import app.reminder.AdsHelper;
import app.reminder.ReminderReceiver;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void reminderNotifiesAtItsTimeAndSnoozes() throws Exception {
        MainActivity main = (MainActivity) AppRunner.start();
        FragmentEventEditBinding form = NewEventTest.openNewEvent(main);
        form.searchInput.setText("Dentist");
        // The start is two hours ahead with seconds and millis cleared, because the time picker
        // sets only hours and minutes; this lets the alarm time be compared exactly.
        DateTime start = DateTime.now().plusHours(2).withSecondOfMinute(0).withMillisOfSecond(0);
        pickStartDay(form, start);
        form.footerText.performClick();
        AppRunner.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(start.getHourOfDay(), start.getMinuteOfHour());
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickReminder(form, 4); // -1, 0, 60, 300, 600: "10 minutes before"
        form.valueText.performClick();
        assertTrue(AppRunner.until(() -> alarms.getScheduledAlarms().size() == 1));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // Ten minutes before the start: 600 seconds is 600000 ms.
        assertEquals(start.getMillis() - 600000L, alarm.getTriggerAtMs());
        assertEquals(ReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // With loop_reminders set before firing, the notification must carry FLAG_INSISTENT.
        prefs.edit().putBoolean("loop_reminders", true).apply();
        Notification shown = fire(alarm.operation);
        assertEquals("Dentist", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((shown.flags & Notification.FLAG_INSISTENT) != 0);

        long before = System.currentTimeMillis();
        snooze(shown);
        // Snoozing must remove the notification and replace the alarm with one earlier than the
        // original reminder time.
        assertTrue(AppRunner.until(() -> notifications.size() == 0 && alarms.getScheduledAlarms().get(0).getTriggerAtMs() < start.getMillis() - 600000L));
        assertEquals(1, alarms.getScheduledAlarms().size());
        long snoozedTo = alarms.getScheduledAlarms().get(0).getTriggerAtMs();
        // The snooze uses a 10-minute delay counted from a moment between before and now: for
        // before = T, the trigger must lie from T + 600000 up to the current time + 600000.
        assertTrue(snoozedTo >= before + 600000L && snoozedTo <= System.currentTimeMillis() + 600000L);
    }

    @Test
    public void allDayReminderDuringTheDayIsStoredAsMinusMinutesAndFallsAtThatTime() {
        MainActivity main = (MainActivity) AppRunner.start();
        FragmentEventEditBinding form = NewEventTest.openNewEvent(main);
        form.searchInput.setText("Trip");
        // Turns on the all-day switch, so the reminder list offers a time of day.
        form.switchCompat.setChecked(true);
        // The day is taken at the start of the day, so adding 07:30 gives the expected trigger.
        DateTime day = DateTime.now().plusDays(2).withTimeAtStartOfDay();
        pickStartDay(form, day);
        pickReminder(form, 8); // after the presets and "Manual entry": "During the day at…"
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.valueText.performClick();
        assertTrue(AppRunner.until(() -> alarms.getScheduledAlarms().size() == 1));
        // 7 h 30 min is 7 * 60 + 30 = 450 minutes, stored negated as -450.
        assertEquals(-450, AppRunnerQueries.allEvents().get(0).getReminder1Minutes());
        assertEquals(day.withHourOfDay(7).withMinuteOfHour(30).getMillis(), alarms.getScheduledAlarms().get(0).getTriggerAtMs());
    }

    @Test
    public void snoozeWithoutTheSameTimeAsksForItAndKeepsIt() throws Exception {
        prefs.edit().putBoolean("use_same_snooze", false).apply();
        // The constructor takes seconds, hence millis / 1000: the event starts three hours ahead
        // and ends four hours ahead, with a reminder 30 minutes before the start.
        Event event = new Event(null, DateTime.now().plusHours(3).getMillis() / 1000L, DateTime.now().plusHours(4).getMillis() / 1000L, "Call");
        event.setReminder1Minutes(30);
        // The insert runs on its own thread and is joined, so the event and its alarm exist before
        // the first scheduled alarm is read.
        Thread store = new Thread(() -> AdsHelper.getEventRepository(app).insertEvent(event, false, false, id -> null));
        store.start();
        store.join();
        Notification shown = fire(alarms.getScheduledAlarms().get(0).operation);

        long before = System.currentTimeMillis();
        snooze(shown);
        assertTrue(AppRunner.until(() -> ShadowDialog.getLatestDialog() instanceof RadioDialog));
        RadioGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        // Index 1 is 5 minutes, so the new alarm must fall 300000 ms after a moment during the
        // snooze.
        choices.getChildAt(1).performClick(); // 1, 5, 10, 30, 60 minutes
        // The picked delay must be saved as snooze_delay, replacing the default of 10.
        assertTrue(AppRunner.until(() -> prefs.getInt("snooze_delay", 10) == 5 && notifications.size() == 0));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertTrue(scheduled.get(0).getTriggerAtMs() >= before + 300000L && scheduled.get(0).getTriggerAtMs() <= System.currentTimeMillis() + 300000L);
    }

    /** Sends the alarm's broadcast and returns the notification it shows. */
    private Notification fire(PendingIntent alarm) throws Exception {
        alarm.send();
        assertTrue(AppRunner.until(() -> notifications.size() == 1));
        // Exactly one notification must be showing before it is returned.
        return notifications.getAllNotifications().get(0);
    }

    /** Taps the notification's snooze action and runs the activity it opens. */
    private void snooze(Notification shown) throws Exception {
        // Snooze must be the notification's first action.
        assertEquals(app.getString(R.string.snooze), shown.actions[0].title.toString());
        shown.actions[0].actionIntent.send();
        // The action starts an activity, which follow then runs, so its dialog or reschedule
        // happens.
        AppRunner.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void pickStartDay(FragmentEventEditBinding form, DateTime day) {
        form.hintText.performClick();
        AppRunner.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets year, month and day from the DateTime, so days that fall in another month also
        // work; the month is zero-based in the picker.
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }

    /** Opens reminder 1's popup and taps the row at that position. */
    private static void pickReminder(FragmentEventEditBinding form, int position) {
        // firstRow opens reminder 1's popup. Its list is scrolled and settled before the view
        // holder at the position is looked up, so that row is bound.
        form.firstRow.performClick();
        AppRunner.settle();
        RecyclerView rows = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        rows.scrollToPosition(position);
        AppRunner.settle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.settle();
    }
}
