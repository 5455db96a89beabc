package recycler;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

// Stand-in for RecyclerView's internals under the shrunk names SwitchHolder's RecyclerView role
// uses (the real class keeps them to its package): I(view) is a child's holder, C its children, z
// its recycler, K its layout manager, C0 its state, F0 and G0 its items-added and items-changed
// flags.

/** A list view's children, cached rows and change flags. */
public abstract class RecyclerInternals {
    public Children C;
    public Recycler z;
    public Changes K;
    public final State C0 = new State();
    public boolean F0;
    public boolean G0;

    public static ItemHolder I(View view) {
        // This stub reads the holder from the view's tag; RecyclerView keeps it in the child's
        // layout params.
        return view == null ? null : (ItemHolder) view.getTag();
    }

    public abstract void requestLayout();

    /** The attached children, some hidden. */
    public interface Children {
        int childCount();

        View childAt(int index);

        List<View> getHiddenViews();
    }

    /** Rows kept for reuse. */
    public interface Recycler {
        ArrayList<ItemHolder> getCachedViews();

        void recycleCachedViewAt(int index);
    }

    /** Told of adapter changes. */
    public interface Changes {
        void onItemsAdded(int positionStart, int itemCount);

        void onItemsUpdated(int positionStart, int itemCount);

        void onItemsRemoved(int positionStart, int itemCount);

        void onItemsMoved(int from, int to);
    }

    /** Whether the rows' structure changed since the last layout. */
    public static final class State {
        public boolean structureChanged;
    }
}
