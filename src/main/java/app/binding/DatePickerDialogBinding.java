/*
 * Holds references to the views of a date picker dialog, each passed in through the constructor;
 * b() hands back the root RelativeLayout as the binding's root view.
 */
package app.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DatePickerDialogBinding implements a1.a_2 {
    /**
     * Taken from the constructor's last argument; b() returns rootLayout for any value of it.
     */
    public final int variant;

    public final RelativeLayout rootLayout;
    public final DatePicker datePicker;
    public final TextView monthText;
    public final TextView titleText;
    public final View dividerTop;
    public final View dividerBottom;

    public DatePickerDialogBinding(RelativeLayout relativeLayout, DatePicker datePicker, RelativeLayout relativeLayout2, TextView textView, TextView textView2, View view, View view2, int i) {
        this.variant = i;
        this.rootLayout = relativeLayout;
        this.datePicker = datePicker;
        this.monthText = textView;
        this.titleText = textView2;
        this.dividerTop = view;
        this.dividerBottom = view2;
    }

    /**
     * Root view of this binding, as required by a1.a_2.
     */
    @Override
    public final View b() {
        return this.variant != 0 ? this.rootLayout : this.rootLayout;
    }
}
