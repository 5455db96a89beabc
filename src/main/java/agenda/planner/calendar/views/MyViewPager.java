/*
 * Pager subclass that only forwards its context and attributes for the year layout to inflate.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

/** The year view's pager: one page per year (root of the year_pager layout). */
public class MyViewPager extends b1.g_2 {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
