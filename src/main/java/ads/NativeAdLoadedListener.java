/*
 * Turns a loaded native ad into a view inside one screen's RelativeLayout slot; the activity fills
 * the inflated template through populateNativeAdView.
 */
package ads;

import agenda.planner.calendar.R;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.vb;

/**
 * Shows a native ad loaded for one screen: it fills the native_ad_content template and puts it
 * in the screen's ad slot.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final BaseAdActivity activity;
    public final RelativeLayout layout;

    public NativeAdLoadedListener(BaseAdActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with no parent, because the view is added to layout further down.
        View content = activity.getLayoutInflater().inflate(R.layout.native_ad_content, null);
        NativeAdView adView = content.findViewById(R.id.ad_view);
        activity.populateNativeAdView((vb) nativeAd, adView);
        // Clearing first means a second loaded ad replaces the first instead of stacking on it;
        // VISIBLE then shows a slot that may have been hidden.
        layout.removeAllViews();
        layout.addView(content);
        layout.setVisibility(View.VISIBLE);
    }
}
