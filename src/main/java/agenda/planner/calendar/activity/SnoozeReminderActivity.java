package agenda.planner.calendar.activity;

import base.BaseActivity;

import app.ui.common.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;

import callbacks.SnoozeCallback;

import app.reminder.AdsHelper;

/**
 * Shows a duration picker for the snooze delay, starting from the stored "snooze_delay" value, or
 * 10 when none is stored.
 */
public final class SnoozeReminderActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.showDurationPicker(this, ((SharedPreferences) AdsHelper.getInstance(this).preferences).getInt("snooze_delay", 10), new SnoozeCallback(0, this), 12);
    }
}
