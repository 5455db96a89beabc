/*
 * Lets a week page ask its week view for the full height, which the page passes on when it scrolls
 * to the start hour.
 */
package app.fragments;

/** The week view that holds the week pages: its height is as much as a page's hours may take. */
public interface WeekFragmentListener {
    int getFullFragmentHeight();
}
