/*
 * Handles the buttons of the list widget setup screen, chosen by the type given at construction.
 * Type 0 builds a radio list of period choices and reports the pick to WidgetListCallback type 2.
 * Type 1 saves the colours and the last used period, stores the widget row through a background
 * task, sets the activity result and finishes. Type 2 and the default open colour pickers whose
 * WidgetListPickerCallback writes the colour back. In that callback, type 0 means background, so
 * the mapping is the reverse of the date and monthly screens.
 */
package app.widget.ui;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.RadioItem;
import agenda.planner.calendar.model.Widget;
import agenda.planner.calendar.widget.MyWidgetListProvider;
import agenda.planner.calendar.widget.WidgetListActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.D_2;

import app.dialog.ColorPickerDialog;
import app.dialog.RadioDialog;

import app.callbacks.EventDateChangeTask;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import app.ui.common.AppUtils;

import app.prefs.PreferenceWriter;

import util.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.TreeSet;

public final class WidgetListClickListener implements View.OnClickListener {
    public final int type;
    public final WidgetListActivity activity;

    public WidgetListClickListener(WidgetListActivity widgetListActivity, int n) {
        this.type = n;
        this.activity = widgetListActivity;
    }

    @Override
    public final void onClick(View view) {
        // i stays 0. It is used only in case 2, where it selects the background branch of
        // WidgetListPickerCallback.
        int i = 0;
        switch (this.type) {
            case 0:
                int n = WidgetListActivity.initMarker;
                WidgetListActivity widgetListActivity = this.activity;
                widgetListActivity.getClass();
                AppUtils.hideKeyboard(widgetListActivity);
                // Preset periods and the currently selected one
                TreeSet treeSet = new TreeSet();
                // A TreeSet sorts the values and drops duplicates. If selectedPeriod equals a
                // preset, only one entry appears; otherwise it is placed in numeric order among
                // the presets.
                treeSet.add(-1);
                treeSet.add(604800);
                treeSet.add(2592000);
                treeSet.add(31536000);
                treeSet.add(Integer.valueOf(widgetListActivity.selectedPeriod));
                Iterable iterable = treeSet;
                int size = treeSet.size();
                ArrayList<RadioItem> arrayList = new ArrayList<>(size);
                int n2 = 0;
                for (Object obj : iterable) {
                    int intValue = n2 + 1;
                    // n2 becomes negative only after int overflow, which the helper reports as an
                    // index overflow.
                    if (n2 < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Item ids are positions in sorted order, starting at 0. For example, a
                    // selectedPeriod of 1000 gives {-1, 1000, 604800, 2592000, 31536000}, which
                    // get ids 0 to 4.
                    arrayList.add(new RadioItem(n2, widgetListActivity.getPeriodText(((Number) obj).intValue()), Integer.valueOf(((Number) obj).intValue())));
                    n2 = intValue;
                }
                int n3 = 0;
                int n4 = 0;
                for (Object obj : treeSet) {
                    int intValue2 = n3 + 1;
                    if (n3 < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    // This finds the position of selectedPeriod in the same sorted order. In the
                    // example above n4 becomes 1, and that row is preselected.
                    if (((Number) obj).intValue() == widgetListActivity.selectedPeriod) {
                        n4 = n3;
                    }
                    n3 = intValue2;
                }
                String string = widgetListActivity.getString(R.string.custom);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The custom entry is appended after the sorted periods with id -2, the value
                // WidgetListCallback checks for to open the duration dialog.
                arrayList.add(new RadioItem(-2, string));
                new RadioDialog(widgetListActivity, arrayList, n4, true, (kotlin.jvm.functions.Function1) new WidgetListCallback(widgetListActivity, 2));
                break;
            case 1:
                widgetListActivity = this.activity;
                D_2 holder = AdsHelper.prefsHolder(widgetListActivity);
                SharedPreferences prefs = (SharedPreferences) holder.z;
                // The background is saved from finalBgColor, and the text colour from textColor.
                PreferenceWriter.putInt(prefs, "widget_bg_color", widgetListActivity.finalBgColor);
                prefs.edit().putInt("widget_text_color", widgetListActivity.textColor).apply();
                // The row is stored off the main thread; the task then sends the widget's update.
                CalendarUtils.runOffMainThread(new EventDateChangeTask(widgetListActivity, 9, new Widget(null, widgetListActivity.widgetId, widgetListActivity.selectedPeriod)));
                D_2 prefsHolder = AdsHelper.prefsHolder(widgetListActivity);
                ((SharedPreferences) prefsHolder.z).edit().putInt("last_used_event_span", widgetListActivity.selectedPeriod).apply();
                Intent intent2 = new Intent();
                intent2.putExtra("appWidgetId", widgetListActivity.widgetId);
                widgetListActivity.setResult(-1, intent2);
                // AdsHelper.onSaved runs after the result is set and before finish().
                AdsHelper.onSaved(widgetListActivity);
                widgetListActivity.finish();
                break;
            case 2:
                widgetListActivity = this.activity;
                new ColorPickerDialog(widgetListActivity, widgetListActivity.bgColor, false, new WidgetListPickerCallback(widgetListActivity, i), 28);
                break;
            default:
                widgetListActivity = this.activity;
                // Callback type 1 routes the picked colour to textColor.
                new ColorPickerDialog(widgetListActivity, widgetListActivity.textColor, false, new WidgetListPickerCallback(widgetListActivity, 1), 28);
        }
    }
}
