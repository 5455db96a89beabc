/*
 * Keeps at most one app-open ad ready for AppOpenAds. loadAd reads the ad unit id on every call
 * and starts a request unless one is already running, and the callback d stores the ad with its
 * load time. FullScreenCallback later clears appOpenAd and isShowingAd and calls loadAd again, so
 * a shown ad is replaced by a fresh one.
 */
package ads;

import agenda.planner.calendar.ads.AppOpenAds;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.R5_2;

import java.util.Date;

/**
 * Loads and holds the app-open ad that AppOpenAds shows when the app comes back to the
 * foreground. Its ad unit id is "g_open" in the "iCalendarApp" preferences; an empty id turns it
 * off.
 */
public final class AppOpenAdManager {
    public final AppOpenAds application;
    public R5_2 appOpenAd;
    public boolean isShowingAd;
    public long loadTime;
    private boolean isLoadingAd;

    public AppOpenAdManager(AppOpenAds application) {
        this.application = application;
    }

    /**
     * Starts one load at a time, with the application context; the activity is where the ad will
     * be shown later.
     */
    public void loadAd(Activity activity) {
        String adUnitId = application.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE).getString("g_open", "");
        // isLoadingAd makes overlapping calls start only one request. Both callbacks clear it, so
        // after b the next loadAd can try again.
        if (isLoadingAd || adUnitId.isEmpty()) {
            return;
        }
        isLoadingAd = true;
        R5_2.a(application, adUnitId, new j2.f_2(new c5.b_2(9)), new l2.a_2() {
            @Override
            public void b(j2.k_2 loadAdError) {
                isLoadingAd = false;
            }

            @Override
            public void d(Object ad) {
                appOpenAd = (R5_2) ad;
                loadTime = new Date().getTime();
                isLoadingAd = false;
            }
        });
    }
}
