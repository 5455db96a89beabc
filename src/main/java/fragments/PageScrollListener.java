package fragments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards every scroll of a page's list to its MonthPageFragment, tagged with the key given at
 * construction. dx and dy are ignored.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final MonthPageFragment pageFragment;
    public final String key;

    public PageScrollListener(MonthPageFragment pageFragment, String key) {
        this.pageFragment = pageFragment;
        this.key = key;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.pageFragment.onListScrolled(this.key);
    }
}
