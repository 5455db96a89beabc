/*
 * Applies a colour picker result to the list widget setup screen. A true flag stores the colour
 * and repaints, and a false flag does nothing. Type 0 writes bgColor and calls updateBgColor. Any
 * other type writes textColor and calls updateTextColor, which is the reverse of the date and
 * monthly callbacks.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.WidgetListActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WidgetListPickerCallback implements Function2<Object, Object, Object> {
    public final int type;
    public final WidgetListActivity activity;

    public WidgetListPickerCallback(WidgetListActivity widgetListActivity, int n) {
        this.type = n;
        this.activity = widgetListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unitValue = Unit.INSTANCE;
        WidgetListActivity widgetListActivity = this.activity;
        // The picker must pass a non-null Boolean and Integer, or unboxing throws before anything
        // is assigned.
        boolean booleanValue = (Boolean) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                if (booleanValue) {
                    widgetListActivity.bgColor = intValue;
                    widgetListActivity.updateBgColor();
                    break;
                } else {
                    int n = WidgetListActivity.initMarker;
                    break;
                }
            default:
                if (booleanValue) {
                    widgetListActivity.textColor = intValue;
                    widgetListActivity.updateTextColor();
                    break;
                } else {
                    int n2 = WidgetListActivity.initMarker;
                    break;
                }
        }
        return unitValue;
    }
}
