/*
 * Facebook interstitial listener for AdManager: on dismissal it clears AdManager's ad, ends the
 * pending state and admobFailed, and starts the next Facebook load; on error it only clears the ad
 * so a later loadFacebookInterstitial call can load again.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;
    public final Context context;

    public InterstitialListener(final AdManager adManager, final Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        adManager.facebookInterstitial = null;
        // The shown ad is gone, so app-open ads may show again.
        BaseAdActivity.adPending = false;
        if (BaseAdActivity.admobFailed) {
            BaseAdActivity.admobFailed = false;
        }
        // Clearing the field first is needed: loadFacebookInterstitial starts a load only when it
        // is null.
        adManager.loadFacebookInterstitial(context);

    }

    @Override
    public final void onError(Ad ad, AdError adError) {

        adManager.facebookInterstitial = null;
    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

  @Override
  public final void onLoggingImpression(Ad ad) {
  }
}
