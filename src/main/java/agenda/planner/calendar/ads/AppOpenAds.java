/*
 * Application class that tracks the most recently started activity and initializes the mobile ads
 * SDK unless the stored consent status equals 2. Each time the process comes to the foreground it
 * either loads an app-open ad or shows the cached one on that activity. onCreate registers the
 * class as activity lifecycle callbacks and as a process lifecycle observer, and creates the
 * AppOpenAdManager last, which onActivityStarted and onMoveToForeground both read.
 */
package agenda.planner.calendar.ads;

import actions.AdAction;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.InitListener;

import consent.ConsentHub;
import consent.ConsentInfo;
import consent.InstanceProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.R5_2;

import ads.AppOpenAdManager;
import ads.BaseAdActivity;
import ads.FullScreenCallback;

import java.util.Date;

import dao.TaskDao;

public class AppOpenAds extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Not updated while the manager is showing an ad, so it stays on the activity started before
     * the ad.
     */
    public Activity currentActivity;
    public TaskDao appStateTracker;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ConsentInfo consentInfo = (ConsentInfo) ((InstanceProvider) ConsentHub.get(this).informationProvider).provide();
        // A missing status reads as 0, so the SDK is initialized until a status of 2 has been
        // stored.
        if ((consentInfo.isStatusAvailable() ? consentInfo.store.preferences.getInt("consent_status", 0) : 0) != 2) {
            MobileAds.a(this, new InitListener(1));
        }
        registerActivityLifecycleCallbacks(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager adManager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        AdAction dismissAction = new AdAction(26);
        if (adManager.isShowingAd) {
            return;
        }
        // a loaded ad is reused for up to four hours
        if (adManager.appOpenAd == null || new Date().getTime() - adManager.loadTime >= 14400000) {
            // A missing or stale ad starts a load instead of a show, so nothing is displayed on
            // this foreground event.
            adManager.loadAd(activity);
            return;
        }
        R5_2 appOpenAd = adManager.appOpenAd;
        FullScreenCallback fullScreenCallback = new FullScreenCallback(adManager, dismissAction, activity);
        appOpenAd.b.y = fullScreenCallback;
        // The ad is shown only while BaseAdActivity.adShown is false; afterwards adShown is reset
        // to false unless adPending is set.
        if (!BaseAdActivity.adShown) {
            appOpenAd.b(activity);
        }
        if (BaseAdActivity.adPending) {
            return;
        }
        BaseAdActivity.adShown = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
