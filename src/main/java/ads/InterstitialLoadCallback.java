/*
 * Receives the AdMob interstitial load result for AdManager: success stores the ad and registers a
 * full-screen callback on it, while failure clears it, marks admobFailed and switches to loading a
 * Facebook interstitial.
 */
package ads;

import android.content.Context;

public final class InterstitialLoadCallback extends l2.a_2 {
        public final AdManager adManager;
        public final Context context;

        public InterstitialLoadCallback(final AdManager adManager, final Context context) {
            super();
            this.adManager = adManager;
            this.context = context;
        }

        @Override
        public final void b(j2.k_2 loadAdError) {
            adManager.admobInterstitial = null;
            // While set, showFacebookInterstitial offers a Facebook ad on every call without
            // counting.
            BaseAdActivity.admobFailed = true;
            adManager.loadFacebookInterstitial(context);
        }

        @Override
        public final void d(final Object interstitialAd) {
            adManager.admobInterstitial = ((v2.a_2) interstitialAd);

            adManager.admobInterstitial.b(new com.google.ads.mediation.d_2(this, 2));
        }
    }
