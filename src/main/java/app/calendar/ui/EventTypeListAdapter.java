/*
 * Lists event types in popup rows for picking one. Each row is inflated as a popup row binding and
 * bound through a task posted to the activity's UI thread. The row is then tinted with a color
 * from the activity and given a click listener that carries the adapter and that row's event type.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.views.MyTextView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.binding.PopupRowBinding;
import app.dialog.DialogCallback;
import app.ui.common.AppUtils;

import java.util.ArrayList;

public final class EventTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final ArrayList items;
    /**
     * Fixed at construction and final, so showing a different value needs a new adapter.
     */
    public final long selectedTypeId;
    public final DialogCallback listener;

    public EventTypeListAdapter(Activity activity, ArrayList list, long selectedTypeId, DialogCallback listener) {
        this.activity = activity;
        this.items = list;
        this.selectedTypeId = selectedTypeId;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        PopupRowBinding eventRepository = PopupRowBinding.inflate(layoutInflater, viewGroup);
        return new EventTypeViewHolder(eventRepository);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventTypeViewHolder eventTypeViewHolder = (EventTypeViewHolder) holder;
        EventType eventType = (EventType) this.items.get(position);
        // runOnUiThread runs this task at once when binding already happens on the UI thread, so
        // it normally finishes before the tinting below; called from another thread, it is queued
        // instead.
        androidx.emoji2.text.i_2 bindTask = new androidx.emoji2.text.i_2(eventTypeViewHolder, eventType, this, 3);
        Activity activity = this.activity;
        activity.runOnUiThread(bindTask);
        PopupRowBinding eventRepository = eventTypeViewHolder.binding;
        ((MyTextView) eventRepository.title).setTextColor(com.bumptech.glide.c_2.t(activity));
        AppUtils.setImageTint((ImageView) eventRepository.icon, com.bumptech.glide.c_2.t(activity));
        // Each rebind replaces the row's click listener, so a recycled row never keeps the
        // previous event type.
        ClickActionListener clickActionListener = new ClickActionListener(this, 2, eventType);
        eventTypeViewHolder.itemView.setOnClickListener(clickActionListener);
    }
}
