/*
 * Frame layout wrapping a single MonthView, with fields where events and their month can be parked
 * while busy is set, and methods that request a new layout or a redraw.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;

// The month grid's container that DeferredTaskRunner mode 3 redraws once it is not busy. Nothing
// builds one yet: the month view is CalendarMonthPresenter's day grids.

/** Holds a MonthView and the events waiting to be shown in it. */
public class MonthViewWrapper extends FrameLayout {
    public boolean busy;
    /**
     * Starts as an empty list rather than null.
     */
    public Collection pendingEvents = new ArrayList();
    public Object pendingDate;
    public final Views binding;

    public MonthViewWrapper(Context context) {
        super(context);
        // The child is built in code with no attributes, and binding exposes it only as a View, so
        // calling setEvents on it needs a cast to MonthView.
        binding = new Views(new MonthView(context, null));
        addView(binding.monthView);
    }

    /** Asks for a new layout before the waiting events are shown. */
    public void prepare() {
        requestLayout();
    }

    /** Draws the container again. */
    public void refresh() {
        invalidate();
    }

    /** The container's child views. */
    public static final class Views {
        public final View monthView;

        public Views(View monthView) {
            this.monthView = monthView;
        }
    }
}
