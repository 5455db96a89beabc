package agenda.planner.calendar.activity;

import base.BaseActivity;

import app.ui.common.AppUtils;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.callbacks.UiUpdateCallback;

import app.reminder.AdsHelper;

/**
 * Shows a duration picker for the snooze delay, starting from the stored "snooze_delay" value, or
 * 10 when none is stored.
 */
public final class SnoozeReminderActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.showDurationPicker(this, ((SharedPreferences) AdsHelper.getConfig(this).z).getInt("snooze_delay", 10), ((kotlin.jvm.functions.Function1<Object, ?>) new UiUpdateCallback(0, this))::invoke, 12);
    }
}
