package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' NativeAd (not served here). Without the SDK no native ad is
 * ever delivered; OnNativeAdLoadedListener is what an AdLoader would hand a loaded one to.
 */
public abstract class NativeAd {
    /**
     * Unlike the SDK's NativeAd, declares no asset getters such as getHeadline.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
