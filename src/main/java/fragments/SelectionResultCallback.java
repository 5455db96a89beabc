/*
 * Adapts two-argument result callbacks to three kinds of target, chosen by kind. Kinds 0 and 1
 * forward a list of calendar ids to a SettingsFragment's callback, and kind 1 also refreshes that
 * fragment. Any other kind hands a chosen integer to a ColorSwatchPicker's result handler and
 * closes its dialog. The first argument is a Boolean that decides whether anything is forwarded.
 */
package fragments;

import androidx.appcompat.app.AppCompatDialog;
import app.callbacks.ResultHandler;
import app.dialog.SettingsFragment;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.selection.ColorSwatchPicker;

import java.util.ArrayList;

public final class SelectionResultCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public SelectionResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // This cast comes before the switch, so every kind requires a Boolean first argument.
        boolean isDismissedByAction = ((Boolean) obj).booleanValue();
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ArrayList oldCalendarIds = (ArrayList) obj2;
                if (isDismissedByAction) {
                    ((SettingsFragment) obj3).callback.invoke(Boolean.TRUE, oldCalendarIds);
                }
                // Unit.INSTANCE satisfies the Kotlin function type; the caller receives no value.
                return Unit.INSTANCE;
            case 1:
                ArrayList oldCalendarIds2 = (ArrayList) obj2;
                if (isDismissedByAction) {
                    SettingsFragment myCalendarsFragment = (SettingsFragment) obj3;
                    myCalendarsFragment.callback.invoke(Boolean.TRUE, oldCalendarIds2);
                    myCalendarsFragment.refresh();
                }
                return Unit.INSTANCE;
            default:
                ColorSwatchPicker swatchPicker = (ColorSwatchPicker) obj3;
                int selectedItemId = ((Integer) obj2).intValue();
                // The dialog is dismissed below whether or not the result was forwarded.
                if (isDismissedByAction) {
                    ((ResultHandler) swatchPicker.resultHandler).invoke(Integer.valueOf(selectedItemId));
                }
                AppCompatDialog selectionDialog = swatchPicker.selectionDialog;
                if (selectionDialog != null) {
                    selectionDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
