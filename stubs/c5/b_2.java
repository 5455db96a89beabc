package c5;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.vb;

/**
 * Stand-in for three things merged under one name: Google Mobile Ads' AdRequest.Builder (made with
 * an int, e.g. b_2(9)), the app's listener that keeps a loaded small native ad in
 * AdManager.pendingNativeAd (made with the AdManager), and Firebase's built encoder (made with its
 * config, s4.d_2; nothing is encoded here).
 */
public class b_2 implements NativeAd.OnNativeAdLoadedListener {
    private final AdManager adManager;

    public b_2(int kind) {
        this.adManager = null;
    }

    public b_2(AdManager adManager) {
        this.adManager = adManager;
    }

    public b_2(s4.d_2 encoderConfig) {
        this.adManager = null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Needs an instance made with an AdManager, because the other constructors leave adManager
        // null and this assignment would then throw NullPointerException.
        adManager.pendingNativeAd = (vb) nativeAd;
    }
}
