/*
 * Handles a successful consent update. It starts the ads SDK set-up at most once per splash and
 * loads ads while no interstitial is ready; without permission to request ads it does nothing.
 */
package handlers;

import agenda.planner.calendar.activity.SplashActivity;

import callbacks.AdsInitBlock;

import consent.ConsentInfo;

import coroutines.CoroutineLaunch;
import coroutines.DispatcherSet;

/**
 * Runs when the splash's consent update succeeds: if ads may be requested, the ads SDK is
 * initialised (once) and, unless the splash has already moved on, the ads and remote config load.
 */
public final class ConsentUpdateListener implements ConsentInfo.OnUpdateSuccessListener {
    private final SplashActivity activity;

    public ConsentUpdateListener(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.canRequestAds()) {
            // getAndSet returns the old value, so only the first success sees false and launches
            // AdsInitBlock on a background scope; later successes skip it.
            if (!activity.adsLaunchStarted.getAndSet(true)) {
                CoroutineLaunch.launch(CoroutineLaunch.newScope(DispatcherSet.background), new AdsInitBlock(activity, null));
            }
            if (!SplashActivity.interstitialReady) {
                activity.loadAds();
            }
        }
    }
}
