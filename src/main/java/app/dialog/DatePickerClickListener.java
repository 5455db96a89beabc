/*
 * Handles a click in a date picker dialog. It closes the DateYearPickerDialog, then passes the
 * binding's DatePicker to one of the dialog's two callbacks. When isDate is true, the one-argument
 * selectionListener gets the picker. Otherwise the two-argument dismissListener gets the stored
 * DateTime followed by the picker. If the chosen callback is null, the click only closes the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import org.joda.time.DateTime;

import app.binding.DatePickerDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.DialogBinding;

/**
 * Both action values run the same steps. The dialog must be a DateYearPickerDialog and the binding a
 * DatePickerDialogBinding, or the casts in onClick throw ClassCastException.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final boolean isDate;
    /**
     * Read only on the isDate == false path, where it must be non-null. It is not touched when
     * isDate is true.
     */
    public final DateTime time;
    public final DialogBinding binding;

    public DatePickerClickListener(Dialog dialog, boolean isDate, DialogBinding viewBinding, DateTime dateTime, int i) {
        this.action = i;
        this.dialog = dialog;
        this.isDate = isDate;
        this.binding = viewBinding;
        this.time = dateTime;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DateYearPickerDialog pickerDialog = (DateYearPickerDialog) this.dialog;
                // Dismissing first means the dialog closes even when the matching callback is null
                // or throws.
                pickerDialog.dismiss();
                boolean dateOnly = this.isDate;
                DatePickerDialogBinding binding = (DatePickerDialogBinding) this.binding;
                // isDate alone picks the callback; the other one is not called for this click,
                // even if it is set.
                if (dateOnly) {
                    Function1<Object, Object> radioSelectionListener = pickerDialog.selectionListener;
                    if (radioSelectionListener != null) {
                        DatePicker datePicker = binding.datePicker;
                        // Kotlin's null check throws NullPointerException naming datePicker if the
                        // binding holds no picker, so the callback is never reached with null.
                        Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
                        radioSelectionListener.invoke(datePicker);
                        break;
                    }
                } else {
                    Function2<Object, Object, Object> dateTimeListener = pickerDialog.dismissListener;
                    if (dateTimeListener != null) {
                        DateTime dateTime = this.time;
                        // Throws NullPointerException when the listener was built with a null
                        // DateTime for a non-date click, before the callback runs.
                        Intrinsics.checkNotNull(dateTime);
                        DatePicker datePicker2 = binding.datePicker;
                        Intrinsics.checkNotNullExpressionValue(datePicker2, "datePicker");
                        dateTimeListener.invoke(dateTime, datePicker2);
                        break;
                    }
                }
                // Reached only when the chosen callback is null, so the click ends with the
                // dismissal alone.
                break;
            default:
                DateYearPickerDialog pickerDialog2 = (DateYearPickerDialog) this.dialog;
                pickerDialog2.dismiss();
                boolean dateOnly2 = this.isDate;
                DatePickerDialogBinding binding2 = (DatePickerDialogBinding) this.binding;
                if (dateOnly2) {
                    Function1<Object, Object> radioSelectionListener2 = pickerDialog2.selectionListener;
                    if (radioSelectionListener2 != null) {
                        DatePicker datePicker3 = binding2.datePicker;
                        Intrinsics.checkNotNullExpressionValue(datePicker3, "datePicker");
                        radioSelectionListener2.invoke(datePicker3);
                        break;
                    }
                } else {
                    Function2<Object, Object, Object> dateTimeListener2 = pickerDialog2.dismissListener;
                    if (dateTimeListener2 != null) {
                        DateTime dateTime2 = this.time;
                        Intrinsics.checkNotNull(dateTime2);
                        DatePicker datePicker4 = binding2.datePicker;
                        Intrinsics.checkNotNullExpressionValue(datePicker4, "datePicker");
                        dateTimeListener2.invoke(dateTime2, datePicker4);
                        break;
                    }
                }
                break;
        }
    }
}
