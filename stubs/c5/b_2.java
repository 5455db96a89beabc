package c5;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.vb;

/**
 * Stand-in for two things merged under one name: Google Mobile Ads' AdRequest.Builder (made with
 * an int, e.g. b_2(9)), and the app's listener that keeps a loaded small native ad in
 * AdManager.pendingNativeAd (made with the AdManager).
 */
public class b_2 implements NativeAd.OnNativeAdLoadedListener {
    private final AdManager adManager;

    public b_2(int kind) {
        this.adManager = null;
    }

    public b_2(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.pendingNativeAd = (vb) nativeAd;
    }
}
