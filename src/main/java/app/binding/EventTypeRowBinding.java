/*
 * Binds a row's views by id through bind, which looks each one up under the row and builds the
 * binding. getRoot exposes the row's FrameLayout for viewbinding.DialogBinding.
 */
package app.binding;

import agenda.planner.calendar.R;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of one row of the event-types list (layout event_type_row, EventTypeBinder): the
 * row, its clickable holder, the shown / not shown marks, the title, the menu button with the
 * anchor its popup opens under, and the divider.
 */
public final class EventTypeRowBinding implements viewbinding.DialogBinding {
    public final FrameLayout frame;
    public final RelativeLayout holder;
    public final ImageView selectedMark;
    public final ImageView unselectedMark;
    public final MyTextView title;
    public final ImageView moreButton;
    public final View anchor;
    public final View divider;

    public EventTypeRowBinding(FrameLayout frame, RelativeLayout holder, ImageView selectedMark, ImageView unselectedMark, MyTextView title,
            ImageView moreButton, View anchor, View divider) {
        this.frame = frame;
        this.holder = holder;
        this.selectedMark = selectedMark;
        this.unselectedMark = unselectedMark;
        this.title = title;
        this.moreButton = moreButton;
        this.anchor = anchor;
        this.divider = divider;
    }

    /** Binds a row view; throws naming the first view that is missing. */
    public static EventTypeRowBinding bind(View view) {
        // The order of ids fixes the casts below: found[i] is the view for ids[i].
        int[] ids = {R.id.event_type_row_holder, R.id.event_type_row_selected, R.id.event_type_row_unselected, R.id.event_type_row_title,
                R.id.event_type_row_more, R.id.event_type_row_anchor, R.id.event_type_row_divider};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each lookup goes through T2.a_2.k under the given row view; a null result ends
            // binding before any cast runs.
            found[i] = T2.a_2.k(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The row view itself must be a FrameLayout, and each found view must be of its cast type,
        // or a ClassCastException follows. anchor and divider stay plain Views and accept any
        // type.
        return new EventTypeRowBinding((FrameLayout) view, (RelativeLayout) found[0], (ImageView) found[1], (ImageView) found[2], (MyTextView) found[3],
                (ImageView) found[4], found[5], found[6]);
    }

    @Override
    public View getRoot() {
        return this.frame;
    }
}
