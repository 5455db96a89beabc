/*
 * Handles a long press on a selectable row in one of two ways: it forwards to the holder's click
 * handling, or it enters multi-select through the adapter the holder belongs to. The adapter
 * callback's flag decides whether a new action mode must be started.
 */
package app.calendar.ui;

import android.view.View;

/**
 * A long press on a row of a multi-select list (SelectableViewHolder). With selection allowed it
 * starts the adapter's action mode, unless it is running already, and selects the row; otherwise
 * it acts as a click on the item.
 */
public final class LongClickActionListener implements View.OnLongClickListener {
    public final boolean allowSelection;
    public final SelectableViewHolder holder;
    public final Object item;

    public LongClickActionListener(boolean allowSelection, SelectableViewHolder holder, Object item) {
        this.allowSelection = allowSelection;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (!this.allowSelection) {
            this.holder.onItemClick(this.item);
            // Returning true consumes the long press, so Android does not also fire a click for
            // it.
            return true;
        }
        SelectionAdapter adapter = this.holder.owner;
        if (!adapter.actionModeCallback.actionModeActive) {
            adapter.activity.startActionMode(adapter.actionModeCallback);
        }
        // The position is read at press time, so a row that moved after binding selects its
        // current index.
        int position = this.holder.getAdapterPosition();
        adapter.setItemSelected(position, true, true);
        adapter.lastClickedPosition = position;
        return true;
    }
}
