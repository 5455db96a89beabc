/*
 * Adapts YearFragment's year choice to a Kotlin one-argument callback. invoke reads the year from
 * the DatePicker it receives. If that year differs from selectedYear, it stores the year and
 * rebuilds the pages. Both kind values take the same path.
 */
package fragments;

import android.widget.DatePicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class YearPickerListener implements Function1<Object, Object> {
    public final int kind;
    public final YearFragment fragment;

    public YearPickerListener(YearFragment yearFragment, int i) {
        this.kind = i;
        this.fragment = yearFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatePicker datePicker = (DatePicker) obj;
                YearFragment yearFragment = this.fragment;
                int year = datePicker.getYear();
                // Picking the year already selected leaves the pager alone, so it is not rebuilt
                // and moved back to its middle page.
                if (yearFragment.selectedYear != year) {
                    yearFragment.selectedYear = datePicker.getYear();
                    yearFragment.refreshPages();
                    break;
                }
                break;
            default:
                DatePicker datePicker2 = (DatePicker) obj;
                YearFragment yearFragment2 = this.fragment;
                int year2 = datePicker2.getYear();
                if (yearFragment2.selectedYear != year2) {
                    yearFragment2.selectedYear = datePicker2.getYear();
                    yearFragment2.refreshPages();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
