/*
 * Gives the list's two end-loading hooks descriptive names. An implementer writes
 * loadPreviousPeriod and loadNextPeriod, and the default m and q forward to them, alongside the
 * pager's page callbacks.
 */
package pager;

import paging.RangeLoader;

/**
 * A list's end-of-list listener (MyRecyclerView.endlessScrollListener) under its fuller names:
 * loadPreviousPeriod() loads the rows before the list (m), loadNextPeriod() those after it (q).
 * The page callbacks follow a pager.
 */
public interface PageChangeListener extends RangeLoader {
    void loadNextPeriod();

    void loadPreviousPeriod();

    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    @Override
    default void m() {
        loadPreviousPeriod();
    }

    @Override
    default void q() {
        loadNextPeriod();
    }
}
