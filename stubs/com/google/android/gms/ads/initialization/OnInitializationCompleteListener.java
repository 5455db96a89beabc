package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served here): told when
 * MobileAds initialisation has finished.
 */
public interface OnInitializationCompleteListener {
    /**
     * Gets no InitializationStatus, unlike the SDK's.
     */
    void onInitializationComplete();
}
