/*
 * A two-method hook, called when a scrolling list reaches its top or its bottom.
 */
package paging;

/**
 * Loads more rows of a list that was scrolled to one of its ends (MyRecyclerView's
 * endlessScrollListener): m() the period before the rows, q() the period after them.
 */
public interface RangeLoader {
    void m();

    void q();
}
