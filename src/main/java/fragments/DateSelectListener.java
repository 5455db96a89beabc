/*
 * Adapts MonthFragment's picked-date handler to a Kotlin two-argument callback. invoke casts its
 * arguments to a DateTime and a DatePicker and hands them to applyPickedDate. Both kind values
 * take the same path.
 */
package fragments;

import android.widget.DatePicker;

import kotlin.Unit;

import org.joda.time.DateTime;

import kotlin.jvm.functions.Function2;

public final class DateSelectListener implements Function2<Object, Object, Object> {
    public final int kind;
    public final MonthFragment monthFragment;

    public DateSelectListener(MonthFragment monthFragment, int i) {
        this.kind = i;
        this.monthFragment = monthFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DateTime dateTime = (DateTime) obj;
                DatePicker datePicker = (DatePicker) obj2;
                this.monthFragment.applyPickedDate(dateTime, datePicker);
                break;
            default:
                DateTime dateTime2 = (DateTime) obj;
                DatePicker datePicker2 = (DatePicker) obj2;
                this.monthFragment.applyPickedDate(dateTime2, datePicker2);
                break;
        }
        // Returns Unit, as a Kotlin function with no result must; the value carries no data.
        return Unit.INSTANCE;
    }
}
