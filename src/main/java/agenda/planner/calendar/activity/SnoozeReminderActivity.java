package agenda.planner.calendar.activity;

import base.BaseActivity;

import app.ui.common.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.callbacks.UiUpdateCallback;

import app.reminder.AdsHelper;

/**
 * Snoozes the reminder of the event in the "event_id" extra (the notification's action) for the
 * stored "snooze_delay" minutes (10 when none is stored) when "use_same_snooze" is on; otherwise
 * shows a duration picker for the snooze delay, starting from that value.
 */
public final class SnoozeReminderActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = (SharedPreferences) AdsHelper.getConfig(this).z;
        if (prefs.getBoolean("use_same_snooze", true)) {
            new UiUpdateCallback(0, this).invoke(prefs.getInt("snooze_delay", 10) * 60);
            return;
        }
        AppUtils.showDurationPicker(this, ((SharedPreferences) AdsHelper.getConfig(this).z).getInt("snooze_delay", 10), ((kotlin.jvm.functions.Function1<Object, ?>) new UiUpdateCallback(0, this))::invoke, 12);
    }
}
