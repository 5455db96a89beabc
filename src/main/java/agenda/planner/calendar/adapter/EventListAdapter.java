package agenda.planner.calendar.adapter;

import agenda.planner.calendar.model.ListEvent;
import agenda.planner.calendar.model.ListItem;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reminder.AdsHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A list of event rows (title, then date and time and location) in the theme's text colour; a
 * tapped row's item goes to the click callback.
 */
public final class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.Holder> {
    public final ArrayList<ListItem> items;
    public final Function1 onClick;

    public EventListAdapter(ArrayList<ListItem> items, Function1 onClick) {
        this.items = new ArrayList<>(items);
        this.onClick = onClick;
    }

    /** Shows these items in place of the current ones. */
    public final void updateListItems(ArrayList<ListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        TextView details = new TextView(context);
        int textColor = AdsHelper.getConfig(context).o();
        title.setTextColor(textColor);
        details.setTextColor(textColor);
        row.addView(title);
        row.addView(details);
        return new Holder(row, title, details);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListEvent event = (ListEvent) items.get(position);
        Context context = holder.itemView.getContext();
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR;
        if (!event.isAllDay()) {
            flags |= DateUtils.FORMAT_SHOW_TIME;
        }
        String when = DateUtils.formatDateRange(context, event.getStartTS() * 1000L, event.getEndTS() * 1000L, flags);
        holder.title.setText(event.getTitle());
        holder.details.setText(event.getLocation().isEmpty() ? when : when + ", " + event.getLocation());
        holder.itemView.setOnClickListener(view -> onClick.invoke(event));
    }

    /** One row: the title and the line below it. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView details;

        public Holder(LinearLayout row, TextView title, TextView details) {
            super(row);
            this.title = title;
            this.details = details;
        }
    }
}
