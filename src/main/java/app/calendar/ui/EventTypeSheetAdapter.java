/*
 * Keeps two separate sets. selectedIds holds the Long ids of types marked as shown, built once
 * from the saved strings. The superclass's selectedKeys holds the int keys of types a menu action
 * targets. Rows are SelectableViewHolder instances bound with an EventTypeBinder that shares this
 * adapter's eventTypes list. performAction changes the list on the calling thread at once and runs
 * the stored deletion off the main thread, then refreshes MainActivity when that is the host.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.views.MyRecyclerView;

import android.view.Menu;
import android.view.ViewGroup;

import app.dialog.EventTypeFragment;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import calendar.month.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The event types of the event-types sheet, one row each (EventTypeBinder kind 0): its colour, a
 * mark for whether the calendar shows it, and a menu to edit (listener) or delete it. A change of
 * the marks hands the ids of the shown types, as strings, to selectionCallback. The list has no
 * action mode, so the selection keys only hold the type a menu acts on.
 */
public final class EventTypeSheetAdapter extends SelectionAdapter {
    /** The id of the "delete their events too" choice when deleted types still have events. */
    public final int optionId = 1;
    /**
     * Holds EventType objects. performAction removes from it in place, and each EventTypeBinder
     * receives this same list, so both see the removal.
     */
    public final ArrayList eventTypes;
    /**
     * Ids are stored as Long, so lookups must use a Long and not the int selection key.
     */
    public final HashSet selectedIds;
    public final Function1<Object, Object> selectionCallback;
    public final int textColor;

    /** selectedTypes holds the ids of the shown types as strings; empty means all are shown. */
    public EventTypeSheetAdapter(BaseActivity activity, ArrayList eventTypes, Set selectedTypes, EventTypeFragment fragment, MyRecyclerView recyclerView,
            Function1<Object, Object> listener, Function1<Object, Object> selectionCallback) {
        super(activity, recyclerView, listener);
        this.eventTypes = eventTypes;
        this.selectionCallback = selectionCallback;
        this.textColor = com.bumptech.glide.c_2.t(activity);
        // With types of ids 1, 2 and 3, an empty selectedTypes adds all three, while {"2", "9"}
        // adds only 2. An id string with no matching type is ignored.
        this.selectedIds = new HashSet();
        for (Object type : eventTypes) {
            Long id = ((EventType) type).getId();
            if (selectedTypes.isEmpty() || selectedTypes.contains(String.valueOf(id))) {
                this.selectedIds.add(id);
            }
        }
    }

    /**
     * Deletes the types in the selection keys, with their events when deleteEvents is set (their
     * events move to the regular type otherwise), then shows the main screen's events again.
     */
    public final void performAction(boolean deleteEvents) {
        ArrayList<EventType> deleted = new ArrayList<>();
        for (Object type : this.eventTypes) {
            Long id = ((EventType) type).getId();
            // Selection keys are the ids narrowed to int by getItemSelectionKey, so the same
            // narrowing is applied here for the lookup to match.
            if (id != null && this.selectedKeys.contains((int) id.longValue())) {
                deleted.add((EventType) type);
            }
        }
        // The regular type (id 1) is never deleted, so it stays in the list.
        this.eventTypes.removeIf(type -> deleted.contains(type) && ((EventType) type).getId() != 1L);
        // The keys are cleared before the refresh so no remaining row rebinds as selected.
        this.selectedKeys.clear();
        this.notifyDataSetChanged();
        // The list on screen changes at once. The stored deletion and the MainActivity refresh run
        // later on another thread, after this method has returned.
        CalendarUtils.runOffMainThread(() -> {
            AdsHelper.getHelper(this.activity).deleteEventTypes(deleted, deleteEvents);
            if (this.activity instanceof agenda.planner.calendar.activity.MainActivity) {
                ((agenda.planner.calendar.activity.MainActivity) this.activity).updateViews();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int getItemCount() {
        return this.eventTypes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(this, this.inflater.inflate(R.layout.event_type_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row's own holder takes the clicks (EventTypeBinder), so the row view gets none.
        ((SelectableViewHolder) holder).bind(this.eventTypes.get(position), false, false, new EventTypeBinder(this, this.eventTypes, position));
    }

    @Override
    public final void onCreateActionMenu(Menu menu) {
    }

    @Override
    public final Integer getItemSelectionKey(int position) {
        Long id = ((EventType) this.eventTypes.get(position)).getId();
        // A type without an id has no key, so no menu action can target it and getItemKey skips
        // it.
        return id == null ? null : (int) id.longValue();
    }

    @Override
    public final int getSelectableCount() {
        return this.eventTypes.size();
    }

    @Override
    public final boolean isSelectable(int position) {
        return true;
    }

    /** No action-mode menu. */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    /** The position of the type whose key this is, or -1. */
    @Override
    public final int getItemKey(int key) {
        // A linear scan over the list. With ids [1, 5, 9], key 5 returns 1 and key 4 returns -1.
        for (int i = 0; i < this.eventTypes.size(); i++) {
            Integer itemKey = getItemSelectionKey(i);
            if (itemKey != null && itemKey == key) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onSelectionChanged(int itemId) {
    }
}
