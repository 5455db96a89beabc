/*
 * Sets one popup row's title and check icon. The constructor takes an untyped holder, item and
 * adapter, and run casts them by kind, so they must match the kind or a ClassCastException
 * follows.
 */
package androidx.emoji2.text;

import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.EventType;

import app.calendar.ui.CalendarViewHolder;
import app.calendar.ui.EventTypeListAdapter;
import app.calendar.ui.EventTypeViewHolder;
import app.calendar.ui.OptionsAdapter;
import app.binding.PopupRowBinding;
import visibility.ViewUtils;

/**
 * Binds one row of the editor's choice popups on the UI thread (the app's, under a library
 * package): kind 2 a device calendar of OptionsAdapter, kind 3 an event type of
 * EventTypeListAdapter. The row shows the title, and the check icon only on the selected one.
 */
public final class i_2 implements Runnable {
    public final Object holder;
    public final Object item;
    public final Object adapter;
    public final int kind;

    public i_2(Object holder, Object item, Object adapter, int kind) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 2 takes the event-type branch.
        if (this.kind == 2) {
            CalDAVCalendar calendar = (CalDAVCalendar) this.item;
            PopupRowBinding binding = ((CalendarViewHolder) this.holder).binding;
            binding.title.setText(calendar.getDisplayName());
            // The check shows when the calendar's id equals the adapter's selectedId at the moment
            // run executes.
            ViewUtils.setVisible(binding.icon, calendar.getId() == ((OptionsAdapter) this.adapter).selectedId);
        } else {
            EventType eventType = (EventType) this.item;
            PopupRowBinding binding = ((EventTypeViewHolder) this.holder).binding;
            binding.title.setText(eventType.getDisplayTitle());
            // An event type whose id is null never gets the check, and the null test keeps the
            // unboxing from throwing.
            Long id = eventType.getId();
            ViewUtils.setVisible(binding.icon, id != null && id.longValue() == ((EventTypeListAdapter) this.adapter).selectedTypeId);
        }
    }
}
