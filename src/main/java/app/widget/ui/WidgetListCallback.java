/*
 * Takes a single integer result from the list widget setup dialogs and applies it to the
 * WidgetListActivity. Type 0 passes a duration straight to updatePeriod. Type 1 turns a percentage
 * into the background alpha. Any other type handles a period picked from the radio list, where the
 * custom entry opens a DurationDialog whose answer returns through a new type 0 instance.
 */
package app.widget.ui;

import agenda.planner.calendar.widget.WidgetListActivity;

import app.dialog.DurationDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetListCallback implements Function1<Object, Object> {
    public final int type;
    public final WidgetListActivity activity;

    public WidgetListCallback(WidgetListActivity widgetListActivity, int n) {
        this.type = n;
        this.activity = widgetListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unitValue = Unit.INSTANCE;
        WidgetListActivity widgetListActivity = this.activity;
        switch (this.type) {
            case 0:
                int n = WidgetListActivity.initMarker;
                widgetListActivity.updatePeriod(((Integer) obj).intValue());
                break;
            case 1:
                // The percentage is divided by 100.0f, so an input of 80 gives an alpha of 0.8f
                // and 100 gives 1.0f.
                widgetListActivity.bgAlpha = ((Integer) obj).intValue() / 100.0f;
                widgetListActivity.updateBgColor();
                break;
            default:
                int n2 = WidgetListActivity.initMarker;
                // A null selection fails here with a named-parameter error instead of a bare
                // unboxing failure.
                Intrinsics.checkNotNullParameter(obj, "it");
                int intValue = ((Integer) obj).intValue();
                // -2 is the id of the custom period entry
                if (intValue == -2) {
                    // The duration entered in the dialog comes back to this class as type 0 and
                    // ends in updatePeriod.
                    new DurationDialog(widgetListActivity, new WidgetListCallback(widgetListActivity, 0));
                    break;
                } else {
                    widgetListActivity.updatePeriod(intValue);
                    break;
                }
        }
        return unitValue;
    }
}
