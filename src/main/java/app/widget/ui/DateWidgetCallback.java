/*
 * Receives a colour picker's result for the date widget setup screen: a confirmation flag and the
 * chosen colour. When the flag is true, it stores the colour on the WidgetDateActivity and has the
 * activity repaint. When the flag is false, the activity is left as it was. The type fixed at
 * construction picks the target: 0 for the text colour, any other value for the background.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.WidgetDateActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DateWidgetCallback implements Function2<Object, Object, Object> {
    public final int type;
    public final WidgetDateActivity activity;

    public DateWidgetCallback(WidgetDateActivity widgetDateActivity, int n) {
        this.type = n;
        this.activity = widgetDateActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unitValue = Unit.INSTANCE;
        WidgetDateActivity widgetDateActivity = this.activity;
        // Unboxing needs a non-null Boolean and Integer from the picker; anything else throws
        // before any state changes.
        boolean booleanValue = (Boolean) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                if (booleanValue) {
                    widgetDateActivity.textColor = intValue;
                    widgetDateActivity.updateTextColor();
                    break;
                } else {
                    int n = WidgetDateActivity.initMarker;
                    break;
                }
            default:
                if (booleanValue) {
                    widgetDateActivity.bgColor = intValue;
                    widgetDateActivity.updateBgColor();
                    break;
                } else {
                    int n2 = WidgetDateActivity.initMarker;
                    break;
                }
        }
        return unitValue;
    }
}
