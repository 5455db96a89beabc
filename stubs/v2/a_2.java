package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not served here): a(...) is load, c(...) show,
 * b(...) setFullScreenContentCallback. Without the SDK no interstitial is served: every load ends
 * in a no-fill failure, on the main thread.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, j2.f_2 adRequest, l2.a_2 loadCallback) {
        // Always reports failure and ignores the request; the SDK fetches an ad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(j2.k_2.noFill()));
    }

    public abstract void c(Activity activity);

    public abstract void b(FullScreenContentCallback callback);
}
