package app.calendar.ui;

import N0.a0;

import android.widget.RelativeLayout;

import app.binding.PopupRowBinding;

public final class EventTypeViewHolder extends a0 {
    public final PopupRowBinding binding;

    /**
     * The binding's root RelativeLayout becomes the item view, and the binding is kept for later
     * binds.
     */
    public EventTypeViewHolder(PopupRowBinding eventRepository) {
        super((RelativeLayout) eventRepository.root);
        this.binding = eventRepository;
    }
}
