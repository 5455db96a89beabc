package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' MobileAds (not served here). a(...) is initialize: there is no
 * SDK or adapter to start, so it reports completion at once.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void a(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called at once, with no InitializationStatus, unlike the SDK's call.
            listener.onInitializationComplete();
        }
    }
}
