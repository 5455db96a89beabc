package recycler;

import android.view.View;

// Stand-in for RecyclerView's LayoutManager, as SwitchHolder names it.

/** A list's children, width and paddings. */
public interface ItemLayoutManager {
    View getChildAt(int index);

    int getWidth();

    int paddingLeft();

    int paddingRight();
}
