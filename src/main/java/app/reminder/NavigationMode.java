/*
 * Each constant carries a string resource id fixed at declaration; None's 0 is not a valid
 * resource id, so it must be checked before any lookup.
 */
package app.reminder;

import agenda.planner.calendar.R;

/**
 * What the toolbar's navigation icon shows: nothing, or the back arrow. label is the icon's
 * content description (0 when there is no icon).
 */
public enum NavigationMode {
    None(0),
    Arrow(R.string.back);

    public final int label;

    NavigationMode(int label) {
        this.label = label;
    }
}
