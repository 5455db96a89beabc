/*
 * Ends an interstitial shown before an action, through static state in BaseAdActivity that every
 * screen shares; both a dismissal and a failed show go through finish.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.Callable;

/**
 * Full-screen events of an AdMob interstitial shown before an action (kind 0 when AdMob is always
 * preferred, kind 1 on the frequency path). Once the ad is gone it is dropped, the action runs,
 * and the next interstitial is loaded.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final FragmentActivity host;
    public final Activity activity;
    public final Callable callable;

    public InterstitialFullScreenCallback(FragmentActivity host, Activity activity, Callable callable, int kind) {
        this.host = host;
        this.activity = activity;
        this.callable = callable;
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
     * Clears the static ad and adPending before the action runs, so the action sees no ad pending.
     * An exception from the callable is only printed, so the next interstitial is still loaded for
     * host afterwards.
     */
    private void finish() {
        BaseAdActivity.adManager.admobInterstitial = null;
        BaseAdActivity.adPending = false;
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseAdActivity.adManager.loadAdMobInterstitial(host);
    }
}
