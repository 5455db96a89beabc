/*
 * Holds the load callback whose ad manager owns the interstitial; both full-screen outcomes
 * handled here clear that manager's admobInterstitial.
 */
package com.google.ads.mediation;

import ads.InterstitialLoadCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's full-screen callback for a freshly loaded AdMob interstitial, merged under a Google
 * Mobile Ads name: kind 2 drops the held interstitial once it has been dismissed or failed to
 * show, since it cannot be shown twice.
 */
public final class d_2 extends FullScreenContentCallback {
    private final InterstitialLoadCallback loadCallback;

    public d_2(InterstitialLoadCallback loadCallback, int kind) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After this the manager no longer holds the ad that was just dismissed.
        loadCallback.adManager.admobInterstitial = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadCallback.adManager.admobInterstitial = null;
    }
}
