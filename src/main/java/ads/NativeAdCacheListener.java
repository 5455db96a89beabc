/*
 * Caches each loaded native ad in the AdManager given, replacing the one held before; the cast to
 * vb throws for an ad of another type.
 */
package ads;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.vb;

/**
 * The app's native-ad listener merged under a Google Mobile Ads name: kind 1 keeps a loaded
 * native ad in AdManager.nativeAd for the next screen that shows one.
 */
public final class NativeAdCacheListener implements NativeAd.OnNativeAdLoadedListener {
    private final AdManager adManager;

    public NativeAdCacheListener(int kind, AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.nativeAd = (vb) nativeAd;
    }
}
