/*
 * Shows event rows built in code, as MainActivity does for its search list, and lets the user pick
 * and delete them. The adapter keeps its own copy of the items in listItems. Every row's selection
 * key is its item's hashCode, so getItemSelectionKey, getItemKey and the picked set in
 * selectedKeys all agree on that hash. Deleting goes through onSelectionChanged, which gathers the
 * picked events for EventDeleteDialog and hands them on to ActionHandler kind 0.
 */
package agenda.planner.calendar.adapter;

import kotlin.jvm.functions.Function1;
import agenda.planner.calendar.R;
import agenda.planner.calendar.model.ListEvent;
import agenda.planner.calendar.model.ListItem;
import agenda.planner.calendar.views.MyRecyclerView;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.ActionHandler;
import app.calendar.ui.SelectableViewHolder;
import app.calendar.ui.EventListBaseAdapter;

import calendar.month.BaseActivity;

import fragments.EventDeleteDialog;

import java.util.ArrayList;

/**
 * A list of event rows (title, then date and time and location) in the theme's text colour; a
 * tapped row's item goes to the click listener. A long press starts picking rows (marked in the
 * theme's colour); the picked events can then be deleted.
 */
public final class EventListAdapter extends EventListBaseAdapter {

    public EventListAdapter(BaseActivity activity, MyRecyclerView recyclerView, Function1<Object, Object> onClick, ArrayList<ListItem> items) {
        // The items are copied, so clearing and refilling listItems later never touches the
        // caller's list.
        super(activity, recyclerView, onClick, new ArrayList<>(items));
    }

    /** Shows these items in place of the current ones. */
    public final void updateListItems(ArrayList<ListItem> newItems) {
        // Cleared and refilled in place, then every row is bound again. A picked event still in
        // the new items stays marked as long as selectedKeys holds its hash.
        listItems.clear();
        listItems.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 12 dp converted to pixels and truncated: 24 px at density 2 and 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams because the row becomes a direct child of the RecyclerView:
        // full width, as tall as its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        TextView details = new TextView(context);
        title.setTextColor(primaryColor);
        details.setTextColor(primaryColor);
        row.addView(title);
        row.addView(details);
        return new SelectableViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListEvent event = (ListEvent) listItems.get(position);
        ((SelectableViewHolder) holder).bind(event, true, true, (view, index) -> {
            LinearLayout row = (LinearLayout) view;
            // Every row shows the date with weekday and year; the time is added only for events
            // that are not all-day, so an all-day event shows just its dates.
            int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR;
            if (!event.isAllDay()) {
                flags |= DateUtils.FORMAT_SHOW_TIME;
            }
            // Start and end are stored in seconds, while formatDateRange takes milliseconds.
            String when = DateUtils.formatDateRange(activity, event.getStartTS() * 1000L, event.getEndTS() * 1000L, flags);
            ((TextView) row.getChildAt(0)).setText(event.getTitle());
            ((TextView) row.getChildAt(1)).setText(event.getLocation().isEmpty() ? when : when + ", " + event.getLocation());
            // A picked row is marked in the theme's colour, at a quarter of its strength.
            row.setBackgroundColor(selectedKeys.contains(event.hashCode()) ? (theme & 0x00FFFFFF) | 0x40000000 : 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onCreateActionMenu(Menu menu) {
    }

    /** A row's key is its event occurrence's hash: the same while rows come and go around it. */
    @Override
    public Integer getItemSelectionKey(int position) {
        // Positions outside the list have no key (null).
        return position >= 0 && position < listItems.size() ? listItems.get(position).hashCode() : null;
    }

    @Override
    public int getSelectableCount() {
        return listItems.size();
    }

    @Override
    public boolean isSelectable(int position) {
        return listItems.get(position) instanceof ListEvent;
    }

    @Override
    public int getLayoutId() {
        return R.menu.cab_events;
    }

    /** The position of the row with this key, -1 when there is none. */
    @Override
    public int getItemKey(int key) {
        // Linear scan; if two items share a hash, the first one's position wins.
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).hashCode() == key) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The action mode's delete: asks how to delete the picked events (for a repeating one, which
     * occurrences), then takes them out (ActionHandler kind 0).
     */
    @Override
    public void onSelectionChanged(int itemId) {
        // Only the delete item is handled; any other menu id does nothing.
        if (itemId != R.id.cab_delete) {
            return;
        }
        ArrayList<ListEvent> picked = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        // The starts of the picked repeating occurrences, in the order EventUpdateTask takes them.
        ArrayList<Long> occurrenceStarts = new ArrayList<>();
        // Walks the rows in list order, so ids and occurrenceStarts keep that order; only
        // repeating events add an occurrence start.
        for (ListItem item : listItems) {
            if (item instanceof ListEvent && selectedKeys.contains(item.hashCode())) {
                ListEvent event = (ListEvent) item;
                picked.add(event);
                ids.add(event.getId());
                if (event.isRepeatable()) {
                    occurrenceStarts.add(event.getStartTS());
                }
            }
        }
        // The third argument is true when at least one picked event repeats.
        new EventDeleteDialog(activity, ids, !occurrenceStarts.isEmpty(), new ActionHandler(this, picked, occurrenceStarts, 0));
    }
}
