package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (not served here): a(...) is load, b(activity) show,
 * and b.y the FullScreenContentCallback. Without the SDK no app-open ad is served: every load ends
 * in a no-fill failure, on the main thread, so no instance is ever handed out.
 */
public final class R5_2 {
    public final Callbacks b = new Callbacks();

    private R5_2() {
    }

    public static void a(Context context, String adUnitId, j2.f_2 adRequest, l2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(j2.k_2.noFill()));
    }

    /** There is no ad content to show, so the callback hears that showing failed. */
    public void b(Activity activity) {
        if (b.y != null) {
            b.y.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
        }
    }

    /** Where the ad's full-screen callback is kept. */
    public static final class Callbacks {
        public FullScreenContentCallback y;
    }
}
