/*
 * Fills in a view for the event-type list or reacts to a colour pick, depending on which
 * constructor made it. For a row, it reads the selection state from the adapter's selectedIds and
 * paints the title, marks and divider. It then attaches EventTypeClickListener for the options
 * popup and EventTypeToggleListener for selection. Those listeners change the selection and make
 * the adapter rebind, which runs this code again with fresh state.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.EventType;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.dialog.EventEditFragment;

import app.ui.common.AppUtils;

import app.binding.EventTypeRowBinding;

import helpers.ViewUtils;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Kind 0 binds an event type row of EventTypeSheetAdapter, with eventType holding the whole list. Kind
 * 1 handles a colour choice in EventEditFragment, with eventType holding one EventType.
 */
public final class EventTypeBinder implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object parent;
    public final Object eventType;
    public final int position;

    public EventTypeBinder(EventTypeSheetAdapter eventListAdapter, ArrayList arrayList, int i) {
        this.kind = 0;
        this.parent = eventListAdapter;
        this.eventType = arrayList;
        this.position = i;
    }

    public EventTypeBinder(EventEditFragment eventEditFragment, int i, EventType type) {
        this.kind = 1;
        this.parent = eventEditFragment;
        this.position = i;
        this.eventType = type;
    }

    @Override // Function2<Object, Object, Object>
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View itemView = (View) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                EventTypeRowBinding rowBinding = EventTypeRowBinding.bind(itemView);
                // The row counts as selected when the type's id is in the adapter's selectedIds.
                boolean selected = CollectionsKt.contains(((EventTypeSheetAdapter) this.parent).selectedIds, ((EventType) ((ArrayList) this.eventType).get(this.position)).getId());
                rowBinding.frame.setSelected(selected);
                rowBinding.title.setText(((EventType) ((ArrayList) this.eventType).get(this.position)).getDisplayTitle());
                AppUtils.setCircleBackground(rowBinding.selectedMark, ((EventType) ((ArrayList) this.eventType).get(this.position)).getColor(), com.bumptech.glide.c_2.n(((EventTypeSheetAdapter) this.parent).activity));
                AppUtils.setImageTint(rowBinding.unselectedMark, ((EventType) ((ArrayList) this.eventType).get(this.position)).getColor());
                rowBinding.title.setTextColor(((EventTypeSheetAdapter) this.parent).textColor);
                rowBinding.divider.setBackgroundColor(((EventTypeSheetAdapter) this.parent).textColor);
                // The last row hides its divider but keeps its space (4 is View.INVISIBLE, 0 is
                // View.VISIBLE). In a list of 3, only position 2 hides it.
                if (this.position == ((ArrayList) this.eventType).size() - 1) {
                    rowBinding.divider.setVisibility(4);
                } else {
                    rowBinding.divider.setVisibility(0);
                }
                Drawable drawable = rowBinding.moreButton.getDrawable();
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same drawable.
                drawable.mutate();
                drawable.setTint(com.bumptech.glide.c_2.t(((EventTypeSheetAdapter) this.parent).activity));
                rowBinding.moreButton.setOnClickListener(new EventTypeClickListener((EventTypeSheetAdapter) this.parent, rowBinding, (ArrayList) this.eventType, this.position));
                if (selected) {
                    ViewUtils.setVisible(rowBinding.selectedMark);
                    ViewUtils.setGone(rowBinding.unselectedMark);
                } else {
                    ViewUtils.setHidden(rowBinding.selectedMark);
                    ViewUtils.setVisible(rowBinding.unselectedMark);
                }
                // selected is captured now. After a click, the toggle listener calls
                // notifyDataSetChanged, which rebinds the row and creates a new listener with the
                // new state.
                rowBinding.holder.setOnClickListener(new EventTypeToggleListener(selected, (EventTypeSheetAdapter) this.parent, (ArrayList) this.eventType, this.position, rowBinding));
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue = ((Integer) obj2).intValue();
                // Only a positive answer acts. A picked value equal to position leaves the
                // fragment unchanged; any other value is stored in color, and updateColor is
                // called with the event type's colour.
                if (booleanValue) {
                    int color = ((EventType) this.eventType).getColor();
                    EventEditFragment eventEditFragment = (EventEditFragment) this.parent;
                    if (intValue != this.position) {
                        eventEditFragment.color = intValue;
                        eventEditFragment.updateColor(color);
                    } else {
                        eventEditFragment.getClass();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
