/*
 * Base adapter that tracks multi-selection of list rows by integer keys and drives an action mode
 * counter. Subclasses supply keys, selectability, counts and menus. setItemSelected changes the
 * key set, refreshes the row and, when asked, the counter text, and ends the action mode once
 * nothing is selected. updateTitle writes a selected-over-total counter and invalidates the action
 * mode only when that text changes.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.views.MyRecyclerView;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import app.reminder.AdsHelper;
import calendar.month.BaseActivity;

import java.util.LinkedHashSet;

public abstract class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final BaseActivity activity;
    public final MyRecyclerView recyclerView;
    public final Function1<Object, Object> listener;
    public final Resources resources;
    public final LayoutInflater inflater;
    public int primaryColor;
    public final int theme;
    /**
     * Insertion-ordered set of selection keys; a key appears at most once.
     */
    public final LinkedHashSet selectedKeys;
    /**
     * Starts at -1 and is reset to -1 after each row click.
     */
    public int lastClickedPosition;
    public final SelectionCallback actionModeCallback;
    /**
     * Null when no action mode is running; finishActionMode does nothing then.
     */
    public ActionMode actionMode;
    public TextView counterView;

    public SelectionAdapter(BaseActivity baseActivity, MyRecyclerView myRecyclerView, Function1<Object, Object> itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        this.recyclerView = myRecyclerView;
        this.listener = itemClickListener;
        AdsHelper.loadSettings(baseActivity);
        Resources resources = baseActivity.getResources();
        Intrinsics.checkNotNull(resources);
        this.resources = resources;
        LayoutInflater layoutInflater = baseActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
        this.primaryColor = com.bumptech.glide.c_2.t(baseActivity);
        com.bumptech.glide.c_2.n(baseActivity);
        this.theme = com.bumptech.glide.c_2.s(baseActivity);
        android.support.v4.media.session.a_2.m(this.theme);
        this.selectedKeys = new LinkedHashSet();
        this.lastClickedPosition = -1;
        this.actionModeCallback = new SelectionCallback(this);
    }

    public abstract void onCreateActionMenu(Menu menu);
    public abstract Integer getItemSelectionKey(int i);
    public abstract int getSelectableCount();
    public abstract boolean isSelectable(int i);
    public abstract int getLayoutId();
    public abstract int getItemKey(int i);
    public abstract void onSelectionChanged(int i);

    public final void finishActionMode() {
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public final void setItemSelected(int position, boolean select, boolean refreshTitle) {
        // Only selecting checks isSelectable, so a row that stopped being selectable can still be
        // deselected.
        if (select && !this.isSelectable(position)) {
            return;
        }
        Integer key = this.getItemSelectionKey(position);
        // Rows without a key can be neither selected nor deselected.
        if (key == null) {
            return;
        }
        LinkedHashSet selectedKeys = this.selectedKeys;
        // Returns early when the set already has the wanted state. For example, selecting key 7
        // twice changes and redraws nothing the second time.
        if (select && selectedKeys.contains(key) || !select && !selectedKeys.contains(key)) {
            return;
        }
        if (select) {
            selectedKeys.add(key);
        } else {
            selectedKeys.remove(key);
        }
        this.notifyItemChanged(position);
        if (refreshTitle) {
            this.updateTitle();
        }
        // Deselecting the last key ends the action mode.
        if (selectedKeys.isEmpty()) {
            this.finishActionMode();
        }
    }

    public final void updateTitle() {
        int selectedCount = this.selectedKeys.size();
        int total = this.getSelectableCount();
        // Caps the shown count at the total: 3 of 10 gives "3 / 10", and 5 keys with 4 selectable
        // rows give "4 / 4".
        int shown = Math.min(selectedCount, total);
        TextView textView = this.counterView;
        CharSequence text = textView != null ? textView.getText() : null;
        StringBuilder sb = new StringBuilder();
        sb.append(shown);
        sb.append(" / ");
        sb.append(total);
        String string = sb.toString();
        // Skips the update when the text is unchanged. With no counter view the current text is
        // null, so the action mode is still invalidated.
        if (!Intrinsics.areEqual(text, string)) {
            if (textView != null) {
                textView.setText(string);
            }
            ActionMode actionMode = this.actionMode;
            if (actionMode != null) {
                actionMode.invalidate();
            }
        }
    }
}
