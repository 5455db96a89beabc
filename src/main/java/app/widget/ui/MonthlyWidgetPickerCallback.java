/*
 * Applies a colour picker result to the monthly widget setup screen. The flag says whether a
 * colour was chosen, and the integer is that colour. Type 0 sets textColor, then calls
 * updateTextColor and refreshPreview. Any other type sets bgColor and calls only updateBgColor. A
 * false flag changes nothing.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.WidgetMonthlyActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MonthlyWidgetPickerCallback implements Function2<Object, Object, Object> {
    public final int type;
    public final WidgetMonthlyActivity activity;

    public MonthlyWidgetPickerCallback(WidgetMonthlyActivity widgetMonthlyActivity, int n) {
        this.type = n;
        this.activity = widgetMonthlyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unitValue = Unit.INSTANCE;
        WidgetMonthlyActivity widgetMonthlyActivity = this.activity;
        boolean booleanValue = (Boolean) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                if (booleanValue) {
                    widgetMonthlyActivity.textColor = intValue;
                    widgetMonthlyActivity.updateTextColor();
                    // Only the text path refreshes the preview; the background path relies on
                    // updateBgColor alone.
                    widgetMonthlyActivity.refreshPreview();
                    break;
                } else {
                    int n = WidgetMonthlyActivity.initMarker;
                    break;
                }
            default:
                if (booleanValue) {
                    widgetMonthlyActivity.bgColor = intValue;
                    widgetMonthlyActivity.updateBgColor();
                    break;
                } else {
                    int n2 = WidgetMonthlyActivity.initMarker;
                    break;
                }
        }
        return unitValue;
    }
}
