package j2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' AdLoader.Builder (not served here): b(...) is forNativeAd,
 * c(...) withAdListener, a() build.
 */
public final class d_2 {
    private final Context context;
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private c_2 adListener;

    public d_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public d_2 b(NativeAd.OnNativeAdLoadedListener listener) {
        this.nativeListener = listener;
        return this;
    }

    public d_2 c(c_2 listener) {
        this.adListener = listener;
        return this;
    }

    public e_2 a() {
        // Drops the native listener and ad unit id; only the AdListener is kept.
        return new e_2(context, adListener);
    }
}
