/*
 * Binds a selectable list row and routes its clicks. While the owning adapter's action mode is
 * active, a click toggles selection; otherwise it goes to the adapter's item listener.
 */
package app.calendar.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {

    public final SelectionAdapter owner;

    public SelectableViewHolder(SelectionAdapter selectionAdapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.owner = selectionAdapter;
    }

    public final void bind(Object item, boolean allowClicks, boolean allowLongClickSelection, Function2<Object, Object, Object> bindCallback) {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        int position = this.getAdapterPosition();
        // The callback gets the current adapter position, which RecyclerView reports as -1 when
        // the holder is not bound to a position.
        bindCallback.invoke(view, position);
        if (allowClicks) {
            view.setOnClickListener(new ClickActionListener(this, 0, item));
            view.setOnLongClickListener(new LongClickActionListener(allowLongClickSelection, this, item));
        } else {
            view.setOnClickListener(null);
            view.setOnLongClickListener(null);
        }
    }

    public final void onItemClick(Object item) {
        SelectionAdapter selectionAdapter = this.owner;
        if (selectionAdapter.actionModeCallback.actionModeActive) {
            int position = this.getAdapterPosition();
            // Toggles the row: a key already in the set is deselected, otherwise the row is
            // selected, and the counter title is refreshed.
            boolean selected = CollectionsKt.contains(selectionAdapter.selectedKeys, selectionAdapter.getItemSelectionKey(position));
            selectionAdapter.setItemSelected(position, !selected, true);
        } else {
            selectionAdapter.listener.invoke(item);
        }
        selectionAdapter.lastClickedPosition = -1;
    }
}
