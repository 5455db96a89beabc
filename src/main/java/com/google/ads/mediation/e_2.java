/*
 * Keeps only the layout it is given; b hides it.
 */
package com.google.ads.mediation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's native-ad AdListener merged under a Google Mobile Ads name: kind 2 hides the native
 * ad slot when its load fails.
 */
public final class e_2 extends j2.c_2 {
    private final RelativeLayout layout;

    public e_2(FragmentActivity activity, int kind, RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void b(j2.k_2 loadAdError) {
        // GONE rather than INVISIBLE, so the empty slot also gives up its space in the layout.
        layout.setVisibility(View.GONE);
    }
}
