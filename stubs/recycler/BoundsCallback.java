package recycler;

import android.view.View;

// Stand-in for RecyclerView's ViewBoundsCheck.Callback, as SwitchHolder names it.

/** The children and bounds a bounds check looks at. */
public interface BoundsCallback {
    View getChildAt(int index);

    int getRemainingSpace();

    int getItemCount();

    int getDecoratedBottom(View view);

    int getDecoratedTop(View view);
}
