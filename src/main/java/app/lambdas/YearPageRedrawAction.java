/*
 * Redraws every small month of a year page when run, posted to the UI thread after the events
 * reach the page's months.
 */
package app.lambdas;

import app.binding.SmallMonthItemBinding;
import app.fragments.YearPageFragment;

/**
 * Work posted to a year page's views. Kind 19 redraws the page's small months on the UI thread
 * after their events were handed over off it.
 */
public final class YearPageRedrawAction implements Runnable {
    public final int kind;
    public final YearPageFragment pager;

    public YearPageRedrawAction(int kind, YearPageFragment pager) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void run() {
        for (SmallMonthItemBinding holder : pager.monthHolders) {
            // invalidate only schedules a redraw, so each month draws its new events on the next
            // frame.
            holder.monthView.invalidate();
        }
    }
}
