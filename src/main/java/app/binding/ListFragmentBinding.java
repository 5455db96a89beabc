/*
 * Binds a list layout made of a ConstraintLayout root holding a RecyclerView; inflate builds the
 * view tree, looks up the RecyclerView by id and fails at once if the layout lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListFragmentBinding implements a1.a_2 {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListFragmentBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and no attach, so the caller must add the returned root to
        // its own container.
        View view = inflater.inflate(2131558479, null, false);
        RecyclerView recyclerView = (RecyclerView) T2.a_2.k(view, 2131361963);
        if (recyclerView == null) {
            // The message carries the resource name of the expected id, so a layout that drops the
            // RecyclerView is easy to spot.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361963)));
        }
        // The cast assumes the layout's root element is a ConstraintLayout.
        return new ListFragmentBinding((ConstraintLayout) view, recyclerView);
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
