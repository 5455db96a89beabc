/*
 * Adds one tie-breaker after an EventComparator. When the delegate reports equal, events are
 * compared by location if byLocation is set, otherwise by description. All three kinds run the
 * same code, so kind does not change the result.
 */
package app.calendar.ui;

import agenda.planner.calendar.model.Event;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventTextComparator implements Comparator {
    public final int kind;
    /**
     * Declared as Comparator but cast to EventComparator in every case, so any other comparator
     * throws ClassCastException.
     */
    public final Comparator delegate;
    public final boolean byLocation;

    public EventTextComparator(Comparator comparator, boolean z, int i) {
        this.kind = i;
        this.delegate = comparator;
        this.byLocation = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                // compareValues puts a null location or description before a non-null one.
                return compare == 0 ? ComparisonsKt.compareValues(this.byLocation ? ((Event) obj).getLocation() : ((Event) obj).getDescription(), this.byLocation ? ((Event) obj2).getLocation() : ((Event) obj2).getDescription()) : compare;
            }
            case 1: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(this.byLocation ? ((Event) obj).getLocation() : ((Event) obj).getDescription(), this.byLocation ? ((Event) obj2).getLocation() : ((Event) obj2).getDescription()) : compare;
            }
            default: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(this.byLocation ? ((Event) obj).getLocation() : ((Event) obj).getDescription(), this.byLocation ? ((Event) obj2).getLocation() : ((Event) obj2).getDescription()) : compare;
            }
        }
    }
}
