/*
 * Draws a Facebook native banner into its RelativeLayout slot, or hides the slot. Only onAdLoaded
 * and onError act; the other listener events are left empty.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Load events of a Facebook native banner: a loaded banner is drawn into its slot, a failed one
 * hides the slot.
 */
public final class NativeBannerAdListener implements NativeAdListener {
    public final BaseAdActivity activity;
    public final RelativeLayout container;
    public final NativeBannerAd nativeBannerAd;

    public NativeBannerAdListener(BaseAdActivity activity, RelativeLayout container, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by reference, so a load event for any other ad object leaves this slot
        // untouched.
        if (ad != nativeBannerAd) {
            return;
        }
        container.removeAllViews();
        // Old content is removed first so repeated loads never stack; the banner is rendered at
        // the HEIGHT_100 template size.
        container.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any error hides the slot with GONE, without checking which ad failed.
        container.setVisibility(View.GONE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
