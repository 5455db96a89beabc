package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's NativeBannerAd (not served here). Without the SDK
 * nothing is loaded into it: a load ends in its listener's onError (no fill).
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

    /** Starts a load with the built settings; it ends, on the main thread, in onError. */
    public void loadAd(NativeAdLoadConfigBuilder config) {
        // The config is not read, so a listener must already be set through a builder; the last
        // one set hears the error, and with none the post throws NullPointerException.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError(1001, "No fill")));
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
