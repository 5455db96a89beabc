package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): the events of an
 * interstitial or app-open ad on screen. Without the SDK no ad is ever shown, so none of these
 * is reached through it.
 */
public abstract class FullScreenContentCallback {
    /**
     * Lacks the SDK's onAdClicked and onAdImpression callbacks.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
