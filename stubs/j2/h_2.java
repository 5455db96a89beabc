package j2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' AdView (not served here), a banner slot. b(...) is loadAd:
 * without the SDK no ad is served, so the listener hears a no-fill failure, delivered on the main
 * thread after the call as the SDK does (the listener may be set after loadAd).
 */
public final class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.b(k_2.noFill());
            }
        });
    }
}
