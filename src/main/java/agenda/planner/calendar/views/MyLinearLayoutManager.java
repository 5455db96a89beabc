/*
 * Linear layout manager with the four-argument constructor, the form RecyclerView uses to build a
 * manager named in XML.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The layout of the app's lists (vertical, as in a layout's app:layoutManager). */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The adapter position of the first row on screen, -1 when there is none. */
    public int firstVisiblePosition() {
        // A row only partly on screen counts as visible.
        return findFirstVisibleItemPosition();
    }
}
