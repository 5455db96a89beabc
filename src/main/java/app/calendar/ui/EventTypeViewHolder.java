/*
 * RecyclerView holder for a popup row binding showing an event type, with the row's root
 * RelativeLayout as its item view.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

import app.binding.PopupRowBinding;

public final class EventTypeViewHolder extends RecyclerView.ViewHolder {
    public final PopupRowBinding binding;

    public EventTypeViewHolder(PopupRowBinding eventRepository) {
        super((RelativeLayout) eventRepository.root);
        this.binding = eventRepository;
    }
}
