/*
 * Pager subclass that only forwards its context and attributes, so the month layout can inflate it
 * by name.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

/** The month view's pager: one page per month (root of the month_pager layout). */
public class MyMonthDayViewPager extends b1.g_2 {

    public MyMonthDayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
