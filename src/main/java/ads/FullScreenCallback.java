/*
 * Tracks one app-open ad on screen for AppOpenAdManager: showing it sets isShowingAd, and both a
 * dismissal and a failed show end in finish.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of the app-open ad shown by AppOpenAds. Once the ad is gone (dismissed or
 * failed to show) it is dropped, the dismiss action runs and the next ad is loaded.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final Runnable dismissAction;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager adManager, Runnable dismissAction, Activity activity) {
        this.adManager = adManager;
        this.dismissAction = dismissAction;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        adManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    /**
     * The ad is dropped and isShowingAd cleared before dismissAction runs and before loadAd, so
     * loadAd refills the manager. loadAd returns at once if a load is already running.
     */
    private void finish() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        dismissAction.run();
        adManager.loadAd(activity);
    }
}
