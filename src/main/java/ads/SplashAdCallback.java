/*
 * Keeps the splash moving whatever happens to the ad: a failed load, a dismissed ad and an ad that
 * fails to show all end in goOn, which calls next.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.R5_2;

import java.util.concurrent.Callable;

/**
 * Load callback of the splash's app-open ad. A loaded ad is shown over the splash and next runs
 * once it is gone; when no ad loads, next runs at once.
 */
public final class SplashAdCallback extends l2.a_2 {
    public final Activity activity;
    public final Callable next;

    public SplashAdCallback(Activity activity, Callable next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void b(j2.k_2 loadAdError) {
        goOn();
    }

    @Override
    public void d(Object ad) {
        R5_2 appOpenAd = (R5_2) ad;
        // The full-screen callback is set before appOpenAd.b(activity) is called, so a dismissal
        // or failed show that follows reaches goOn.
        appOpenAd.b.y = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                goOn();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                goOn();
            }
        };
        appOpenAd.b(activity);
    }

    /**
     * An exception from next is printed and not rethrown, so it never escapes into an ad callback.
     */
    private void goOn() {
        try {
            next.call();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
