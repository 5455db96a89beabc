package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

// Stand-in for RecyclerView.LayoutParams, as SwitchHolder names it.

/** A row's margins and decoration insets; insetsDirty asks for the insets again. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
