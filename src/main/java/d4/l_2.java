package d4;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.vb;

/**
 * The app's native-ad listener merged under a Google Mobile Ads name: kind 1 keeps a loaded
 * native ad in AdManager.nativeAd for the next screen that shows one.
 */
public final class l_2 implements NativeAd.OnNativeAdLoadedListener {
    private final AdManager adManager;

    public l_2(int kind, AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.nativeAd = (vb) nativeAd;
    }
}
