/*
 * Hides a banner's container with GONE when b is called with a load error, so the empty slot takes
 * no layout space.
 */
package ads;

import android.view.View;

/**
 * Load events of a banner. Kind 0 is the adaptive banner, kind 1 the large one; for both, a
 * banner that does not load hides its slot.
 */
public final class BannerAdListener extends j2.c_2 {
    public final View container;

    public BannerAdListener(BaseAdActivity activity, j2.h_2 adView, View container, int kind) {
        this.container = container;
    }

    @Override
    public void b(j2.k_2 loadAdError) {
        container.setVisibility(View.GONE);
    }
}
