package app.calendar.ui;

import N0.a0;

import android.widget.RelativeLayout;

import app.data.EventRepository;

public final class CalendarViewHolder extends a0 {
    public final EventRepository binding;

    /**
     * The binding's root RelativeLayout becomes the item view, and the binding is kept for later
     * binds.
     */
    public CalendarViewHolder(EventRepository eventRepository) {
        super((RelativeLayout) eventRepository.root);
        this.binding = eventRepository;
    }
}
