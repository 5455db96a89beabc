/*
 * Holds the views of one weekday header row that were already found elsewhere, since there is no
 * bind or inflate method. The constructor stores eight labels and a variant number, and getRoot
 * exposes the LinearLayout. Instances are nested in WidgetMonthPreviewBinding as its
 * footerBinding.
 */
package app.binding;

import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.LinearLayout;

import viewbinding.DialogBinding;

/**
 * Binding of the weekday header row of the month preview: seven day labels and the label of the
 * week-number column.
 */
public final class MonthPreviewWeekDaysBinding implements DialogBinding {
    public final LinearLayout root;
    public final MyTextView dayLabel1;
    public final MyTextView dayLabel2;
    public final MyTextView dayLabel3;
    public final MyTextView dayLabel4;
    public final MyTextView dayLabel5;
    public final MyTextView dayLabel6;
    public final MyTextView dayLabel7;
    public final MyTextView weekNumberLabel;
    /** Which included row this binding was built for (8: the weekday header row). */
    public final int variant;

    /**
     * The eight MyTextView parameters are told apart only by position: dayLabel1 through
     * dayLabel7, then weekNumberLabel. A shift still compiles and moves every later text one
     * column over.
     */
    public MonthPreviewWeekDaysBinding(LinearLayout root, MyTextView dayLabel1, MyTextView dayLabel2, MyTextView dayLabel3, MyTextView dayLabel4, MyTextView dayLabel5, MyTextView dayLabel6, MyTextView dayLabel7, MyTextView weekNumberLabel, int variant) {
        this.root = root;
        this.dayLabel1 = dayLabel1;
        this.dayLabel2 = dayLabel2;
        this.dayLabel3 = dayLabel3;
        this.dayLabel4 = dayLabel4;
        this.dayLabel5 = dayLabel5;
        this.dayLabel6 = dayLabel6;
        this.dayLabel7 = dayLabel7;
        this.weekNumberLabel = weekNumberLabel;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
