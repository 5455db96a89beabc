/*
 * Holds the event-types sheet's views for EventTypeFragment. It is filled once through the
 * constructor and read through final fields, and getRoot hands out root, not the inner container.
 */
package layouts;

import agenda.planner.calendar.views.MyRecyclerView;
import agenda.planner.calendar.views.MyTextView;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the event-types sheet (EventTypeFragment, layout 0x7f0d004a): the sheet, its two
 * lists of types, the banner slot, three labels and two action texts.
 */
public final class EventTypeBinding implements viewbinding.DialogBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final MyRecyclerView primaryList;
    public final MyRecyclerView secondaryList;
    public final RelativeLayout bannerHolder;
    public final MyTextView headerLabel;
    public final MyTextView primaryLabel;
    public final MyTextView secondaryLabel;
    public final MyTextView primaryAction;
    public final MyTextView secondaryAction;

    /**
     * Takes ten views in field order. Several arguments of the same type come in a row, so swapped
     * lists, labels or actions would still compile and would show the wrong content.
     */
    public EventTypeBinding(RelativeLayout root, RelativeLayout container, MyRecyclerView primaryList, MyRecyclerView secondaryList,
            RelativeLayout bannerHolder, MyTextView headerLabel, MyTextView primaryLabel, MyTextView secondaryLabel,
            MyTextView primaryAction, MyTextView secondaryAction) {
        this.root = root;
        this.container = container;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.bannerHolder = bannerHolder;
        this.headerLabel = headerLabel;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public View getRoot() {
        // Returns root; container is reached only through its own field.
        return this.root;
    }
}
