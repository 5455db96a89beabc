package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's NativeBannerAd (not served here). Without the SDK
 * nothing is loaded into it.
 */
public final class NativeBannerAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Collects the load settings: the listener that hears the load's outcome. */
    public final class NativeAdLoadConfigBuilder {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeAdLoadConfigBuilder build() {
            return this;
        }
    }
}
