/*
 * Handles clicks on the monthly widget setup screen, with a type chosen at construction. Type 0
 * persists the chosen background and text colours, broadcasts an update to MyWidgetMonthlyProvider
 * for this one widget, hands the widget id back as the activity result and finishes. Type 1 opens
 * a colour picker on the background colour, and any other type opens one on the text colour. The
 * picker answers through a MonthlyWidgetPickerCallback that writes the chosen colour back to the
 * activity.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.MyWidgetMonthlyProvider;
import agenda.planner.calendar.widget.WidgetMonthlyActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.D_2;

import app.dialog.ColorPickerDialog;
import app.reminder.AdsHelper;

import app.prefs.PreferenceWriter;

public final class MonthlyWidgetClickListener implements View.OnClickListener {
    public final int type;
    public final WidgetMonthlyActivity activity;

    public MonthlyWidgetClickListener(WidgetMonthlyActivity widgetMonthlyActivity, int n) {
        this.type = n;
        this.activity = widgetMonthlyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int n = WidgetMonthlyActivity.initMarker;
                int[] intArray = new int[1];
                WidgetMonthlyActivity widgetMonthlyActivity = this.activity;
                widgetMonthlyActivity.getClass();
                D_2 prefsHolder = AdsHelper.prefsHolder(widgetMonthlyActivity);
                SharedPreferences prefs = (SharedPreferences) prefsHolder.z;
                // finalBgColor is stored, not bgColor, so whatever the activity keeps in
                // finalBgColor at save time becomes the saved background.
                PreferenceWriter.putInt(prefs, "widget_bg_color", widgetMonthlyActivity.finalBgColor);
                prefs.edit().putInt("widget_text_color", widgetMonthlyActivity.textColor).apply();
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setClass(widgetMonthlyActivity, MyWidgetMonthlyProvider.class);
                // The update covers only this widget's id, so other monthly widgets are not
                // redrawn here.
                intArray[0] = widgetMonthlyActivity.widgetId;
                intent.putExtra("appWidgetIds", intArray);
                widgetMonthlyActivity.sendBroadcast(intent);
                Intent intent2 = new Intent();
                // The result intent carries the widget id under "appWidgetId". It is set before
                // finish() so it reaches the caller.
                intent2.putExtra("appWidgetId", widgetMonthlyActivity.widgetId);
                widgetMonthlyActivity.setResult(-1, intent2);
                widgetMonthlyActivity.finish();
                break;
            }
            case 1: {
                WidgetMonthlyActivity widgetMonthlyActivity = this.activity;
                // Callback type 1 routes the chosen colour to bgColor.
                new ColorPickerDialog(widgetMonthlyActivity, widgetMonthlyActivity.bgColor, false, new MonthlyWidgetPickerCallback(widgetMonthlyActivity, 1), 28);
                break;
            }
            default: {
                WidgetMonthlyActivity widgetMonthlyActivity = this.activity;
                // Callback type 0 routes the chosen colour to textColor, and the callback then
                // also refreshes the preview.
                new ColorPickerDialog(widgetMonthlyActivity, widgetMonthlyActivity.textColor, false, new MonthlyWidgetPickerCallback(widgetMonthlyActivity, 0), 28);
            }
        }
    }
}
