/*
 * List view that turns the end of a scroll at either edge into a request for more rows, through
 * the listener a caller attaches.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import paging.RangeLoader;

/**
 * The app's list view. A scroll by the user that comes to rest at the top of the rows asks
 * endlessScrollListener for the rows before them (m), one at the bottom for the rows after them
 * (q); a list shorter than the screen is at both ends.
 */
public class MyRecyclerView extends RecyclerView {
    public RangeLoader endlessScrollListener;

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll coming to rest counts, so a fling ends in one request; without a listener,
        // or while the scroll state never changes, nothing is asked for.
        if (state != SCROLL_STATE_IDLE || endlessScrollListener == null) {
            return;
        }
        // The rows before are placed relative to the first one on screen, so an empty list asks
        // only for the rows after.
        if (!canScrollVertically(-1) && getChildCount() > 0) {
            endlessScrollListener.m();
        }
        if (!canScrollVertically(1)) {
            endlessScrollListener.q();
        }
    }
}
