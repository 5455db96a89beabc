package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's NativeBannerAdView (not served here), which draws a
 * loaded native banner. Without the SDK no banner is ever loaded, so there is nothing to draw:
 * the view it gives is empty.
 */
public final class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        // Ignores ad and type, unlike the SDK, which draws the ad.
        return new View(context);
    }
}
