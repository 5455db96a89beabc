/*
 * Builds chained sort orders: each kind runs its delegate first and applies one more key only on a
 * tie. Kinds 0, 2 and 4 wrap a BaseComparator and then compare end times, and kind 6 does the same
 * with raw end times. Kinds 1, 3, 5 and 7 wrap another EventComparator and then compare titles, so
 * a kind-1 comparator around a kind-0 one orders by the base key, then by end, then by title. Any
 * other kind orders MaterialButtons of the MaterialButtonToggleGroup held in delegate.
 */
package app.calendar.ui;

import agenda.planner.calendar.model.Event;

import calendar.month.EventDateFormat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventComparator implements Comparator {
    public final int kind;
    /**
     * Its type depends on kind, and a delegate of the wrong type fails with ClassCastException on
     * the first compare.
     */
    public final Object delegate;

    public EventComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // ties are broken by end time, all-day events by their day
                int compare = ((app.lambdas.BaseComparator) this.delegate).compare(obj, obj2);
                // An all-day event's key is dayEndTs of the day code of its end time, so all-day
                // events ending on the same day tie here whatever their exact end.
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj).getEndTS()))) : Long.valueOf(((Event) obj).getEndTS()), ((Event) obj2).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj2).getEndTS()))) : Long.valueOf(((Event) obj2).getEndTS())) : compare;
            }
            case 1: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                // compareValues puts a null title before any non-null one and otherwise uses
                // String.compareTo, which is case-sensitive, so "Zoo" sorts before "apple".
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getTitle(), ((Event) obj2).getTitle()) : compare;
            }
            case 2: {
                int compare = ((app.lambdas.BaseComparator) this.delegate).compare(obj, obj2);
                // Same order as kind 0.
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj).getEndTS()))) : Long.valueOf(((Event) obj).getEndTS()), ((Event) obj2).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj2).getEndTS()))) : Long.valueOf(((Event) obj2).getEndTS())) : compare;
            }
            case 3: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getTitle(), ((Event) obj2).getTitle()) : compare;
            }
            case 4: {
                int compare = ((app.lambdas.BaseComparator) this.delegate).compare(obj, obj2);
                // Same order as kind 0.
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj).getEndTS()))) : Long.valueOf(((Event) obj).getEndTS()), ((Event) obj2).getIsAllDay() ? Long.valueOf(EventDateFormat.dayEndTs(EventDateFormat.getDayCodeFromTS(((Event) obj2).getEndTS()))) : Long.valueOf(((Event) obj2).getEndTS())) : compare;
            }
            case 5: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getTitle(), ((Event) obj2).getTitle()) : compare;
            }
            case 6: {
                int compare = ((app.lambdas.BaseComparator) this.delegate).compare(obj, obj2);
                // Unlike kinds 0, 2 and 4, all-day events use their raw end time here.
                return compare == 0 ? ComparisonsKt.compareValues(Long.valueOf(((Event) obj).getEndTS()), Long.valueOf(((Event) obj2).getEndTS())) : compare;
            }
            case 7: {
                int compare = ((EventComparator) this.delegate).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(((Event) obj).getTitle(), ((Event) obj2).getTitle()) : compare;
            }
            // Buttons are ordered by checked state first, then by pressed state, then by position in the
            // group. Boolean ordering puts false before true.
            default: {
                MaterialButton button = (MaterialButton) obj;
                MaterialButton otherButton = (MaterialButton) obj2;
                int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
                if (compareTo != 0) {
                    return compareTo;
                }
                int compareTo2 = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()));
                // Example: two unchecked, unpressed buttons at child indexes 2 and 0 sort with
                // index 0 first. indexOfChild gives -1 for a button outside the group, which puts
                // it ahead of the members.
                return compareTo2 != 0 ? compareTo2 : Integer.valueOf(((MaterialButtonToggleGroup) this.delegate).indexOfChild(button)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.delegate).indexOfChild(otherButton)));
            }
        }
    }
}
