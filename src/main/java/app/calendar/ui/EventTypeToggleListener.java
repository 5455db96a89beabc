/*
 * Toggles one event type's selection when its row is tapped, using the state captured when the row
 * was bound. An unselected row adds its id to the adapter's selectedIds, a selected row removes
 * it, and the marks switch at once. It then rebinds the list and reports the whole selection to
 * selectionCallback as a set of id strings.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.EventType;

import android.view.View;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.HashSet;

import helpers.ViewUtils;

import app.binding.EventTypeRowBinding;

public final class EventTypeToggleListener implements View.OnClickListener {
    public final boolean selected;
    public final EventTypeSheetAdapter fragment;
    public final ArrayList eventTypes;
    public final int position;
    public final EventTypeRowBinding holder;

    public EventTypeToggleListener(boolean z, EventTypeSheetAdapter eventListAdapter, ArrayList arrayList, int i, EventTypeRowBinding rowBinding) {
        this.selected = z;
        this.fragment = eventListAdapter;
        this.eventTypes = arrayList;
        this.position = i;
        this.holder = rowBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.selected) {
            HashSet hashSet = this.fragment.selectedIds;
            Long id = ((EventType) this.eventTypes.get(this.position)).getId();
            // Adding requires a non-null id; the removal branch below passes the id as it is.
            Intrinsics.checkNotNull(id);
            hashSet.add(id);
            ImageView selectedMark = (ImageView) this.holder.selectedMark;
            ViewUtils.setVisible(selectedMark);
            ImageView unselectedMark = (ImageView) this.holder.unselectedMark;
            ViewUtils.setGone(unselectedMark);
        } else {
            HashSet hashSet2 = this.fragment.selectedIds;
            Long id2 = ((EventType) this.eventTypes.get(this.position)).getId();
            // a read-only Kotlin collection must not be modified
            if ((hashSet2 instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(hashSet2 instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                kotlin.jvm.internal.TypeIntrinsics.throwCce(hashSet2, "kotlin.collections.MutableCollection");
                throw null;
            }
            hashSet2.remove(id2);
            ImageView selectedMark2 = (ImageView) this.holder.selectedMark;
            ViewUtils.setHidden(selectedMark2);
            ImageView unselectedMark2 = (ImageView) this.holder.unselectedMark;
            ViewUtils.setVisible(unselectedMark2);
        }
        // Rebinding refreshes the selected flag that each row's listener captures, so a second tap
        // reverses the first.
        this.fragment.notifyDataSetChanged();
        kotlin.sequences.Sequence sequence = CollectionsKt.asSequence(this.fragment.selectedIds);
        EventSelector selector = new EventSelector(0);
        // EventSelector kind 0 returns each id unchanged, so this step only copies the ids into a
        // list.
        Iterable iterable = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(sequence, selector));
        // Example: selectedIds {3, 12} becomes the strings "3" and "12", and an empty selection
        // reports an empty set.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            arrayList.add(String.valueOf(number.longValue()));
        }
        // arrayList is a collection, so its size sets the capacity; the 12 applies only to other
        // iterables.
        HashSet idStrings = new HashSet(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
        CollectionsKt.toCollection(arrayList, idStrings);
        this.fragment.selectionCallback.invoke(idStrings);
    }
}
