/*
 * run ends the adapter's action mode first and only then calls notifyDataSetChanged, so every row
 * is redrawn after the selection has been reset. kind is stored but not read.
 */
package app.runnables;

import app.calendar.ui.SelectionAdapter;

/**
 * Shows a selectable list again after its chosen items were acted on (kind 12: events deleted):
 * the selection ends and the rows are redrawn.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final int kind;
    public final SelectionAdapter adapter;

    public AdapterRefreshRunnable(int kind, SelectionAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.finishActionMode();
        adapter.notifyDataSetChanged();
    }
}
