/*
 * Serves the buttons of the date widget setup screen, with the button chosen by the type given at
 * construction. Type 0 saves the colours to shared preferences, broadcasts a widget update to
 * MyWidgetDateProvider for this widget id, returns that id as the activity result and closes the
 * screen. Type 1 and every other type open a colour picker, seeded with the current background or
 * text colour. Each picker reports back through a DateWidgetCallback, which writes the chosen
 * colour onto the activity.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.MyWidgetDateProvider;
import agenda.planner.calendar.widget.WidgetDateActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.D_2;

import app.reminder.AdsHelper;
import app.dialog.ColorPickerDialog;
import app.prefs.PreferenceWriter;

public final class DateWidgetClickListener implements View.OnClickListener {
    public final int type;
    public final WidgetDateActivity activity;

    public DateWidgetClickListener(WidgetDateActivity widgetDateActivity, int n) {
        this.type = n;
        this.activity = widgetDateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int n = WidgetDateActivity.initMarker;
                int[] intArray = new int[1];
                WidgetDateActivity widgetDateActivity = this.activity;
                widgetDateActivity.getClass();
                D_2 prefsHolder = AdsHelper.prefsHolder(widgetDateActivity);
                SharedPreferences prefs = (SharedPreferences) prefsHolder.z;
                // The background is saved from finalBgColor, while the picker in case 1 edits
                // bgColor. The text colour is written directly with apply() into the same
                // preferences object.
                PreferenceWriter.putInt(prefs, "widget_bg_color", widgetDateActivity.finalBgColor);
                prefs.edit().putInt("widget_text_color", widgetDateActivity.textColor).apply();
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setClass(widgetDateActivity, MyWidgetDateProvider.class);
                // A one-element id array limits the update broadcast to the widget being
                // configured.
                intArray[0] = widgetDateActivity.widgetId;
                intent.putExtra("appWidgetIds", intArray);
                widgetDateActivity.sendBroadcast(intent);
                Intent intent2 = new Intent();
                // The configured widget id goes back in the result extras before finish(), so the
                // caller learns which widget finished setup.
                intent2.putExtra("appWidgetId", widgetDateActivity.widgetId);
                widgetDateActivity.setResult(-1, intent2);
                widgetDateActivity.finish();
                break;
            }
            case 1: {
                WidgetDateActivity widgetDateActivity = this.activity;
                // Callback type 1 sends the picker's colour into bgColor and calls updateBgColor.
                new ColorPickerDialog(widgetDateActivity, widgetDateActivity.bgColor, false, new DateWidgetCallback(widgetDateActivity, 1), 28);
                break;
            }
            default: {
                WidgetDateActivity widgetDateActivity = this.activity;
                // Callback type 0 sends the picker's colour into textColor and calls
                // updateTextColor.
                new ColorPickerDialog(widgetDateActivity, widgetDateActivity.textColor, false, new DateWidgetCallback(widgetDateActivity, 0), 28);
            }
        }
    }
}
