/*
 * Compares two Reminder objects by their minute counts, smallest first.
 */
package app.dialog;

import agenda.planner.calendar.model.Reminder;

import java.util.Comparator;

/**
 * The order the event editor sorts its reminders in before saving (kind 8): fewest minutes
 * before the event first.
 */
public final class ReminderComparator implements Comparator<Object> {
    public final int kind;

    public ReminderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Integer.compare cannot overflow the way a subtraction could, and equal minutes return 0.
        // Both arguments must be Reminder objects or the cast throws.
        return Integer.compare(((Reminder) first).getMinutes(), ((Reminder) second).getMinutes());
    }
}
