/*
 * Called once per page with its offset from the centre, in page widths; it cancels the sideways
 * shift and replaces it with an equal vertical one.
 */
package calendar.month;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for VerticalViewPager: the pager slides pages sideways, and this moves them
 * back under the pager and up or down instead, so paging runs vertically.
 */
public final class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Pages beyond the neighbours are hidden.
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
        // For position 1, the next page, this shifts it left by one width and down by one height.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }
}
