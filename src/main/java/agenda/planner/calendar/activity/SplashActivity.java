/*
 * Shows a launch screen with today's weekday and day of month, asks for a consent update, and,
 * when ads may already be requested, starts background ad initialization and loadAds. loadAds
 * starts interstitial and native ad loads for the unit ids found in remote-config preferences. It
 * then either goes straight to showSplashAd or first fetches and activates remote config with a
 * zero minimum fetch interval. showSplashAd either loads an app-open ad for the "g_open_splash" id
 * or falls through to openMainActivity, which forwards a "day_code" or an
 * "event_id"/"event_occurrence_ts" pair from the launching intent to MainActivity and finishes
 * this screen. Without a network connection every path ends in openMainActivity, and loadAds shows
 * a toast first.
 */
package agenda.planner.calendar.activity;

import agenda.planner.calendar.R;

import coroutines.CoroutineLaunch;
import coroutines.DispatcherSet;

import config.ConfigComponent;
import config.ConfigSettings;
import config.ConfigTask;
import config.DeferredCall;
import config.RemoteConfig;

import executors.MainThreadExecutor;

import platform.ComponentApp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivitySplashBinding;

import callbacks.AdsInitBlock;
import app.callbacks.BindingFactory;

import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import consent.BackgroundExecutor;
import consent.ConsentHub;
import consent.ConsentInfo;
import consent.ConsentUpdateTask;
import consent.InstanceProvider;

import builders.RequestBuilder;

import calendar.month.EventDateFormat;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.R5_2;
import com.onesignal.m1_2;

import ads.BaseAdActivity;
import ads.SplashAdCallback;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import handlers.ConsentUpdateListener;

import listeners.ConfigFetchListener;
import listeners.ConsentErrorListener;

import requests.LoadRequest;

import taskutil.TaskUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import tasks.CompletionListener;
import tasks.ExecutorHolder;
import tasks.TaskImpl;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseAdActivity {
    /**
     * Set in onCreate from the consent hub's information provider, then read back twice there; if
     * it is still null, the Kotlin uninitialized-property exception is thrown.
     */
    public ConsentInfo consentInformation;
    /**
     * Holds a Lazy over the view binding from BindingFactory, cast back to Lazy at each use;
     * LazyThreadSafetyMode.NONE means it has no locking, so it must only be read from one thread,
     * as onCreate does.
     */
    public final Object binding = c_2.A(LazyThreadSafetyMode.NONE, new BindingFactory(this, 1));
    /**
     * getAndSet(true) on this flag lets the background ad-initialization launch start at most once
     * per activity instance.
     */
    public final AtomicBoolean adsLaunchStarted = new AtomicBoolean(false);

    public final void showSplashAd() {
        // Setting interstitialReady on entry is what stops onCreate from also calling loadAds once
        // this path has started.
        interstitialReady = true;
        if (!isNetworkConnected()) {
            openMainActivity();
        } else {
            // A null preferences object is treated like an empty id, so the activity goes straight
            // to MainActivity.
            SharedPreferences preferences = (SharedPreferences) remoteConfig.prefs;
            String openSplashId;
            if (preferences != null) {
                openSplashId = preferences.getString("g_open_splash", "");
            } else {
                openSplashId = "";
            }
            if (openSplashId.length() > 0) {
                DeferredCall function = new DeferredCall(2, this);
                // The id is read again before loading; if it is now empty, or hasNetwork is false,
                // the deferred call runs at once instead of being handed to the ad load.
                if (hasNetwork) {
                    SharedPreferences checkPreferences = (SharedPreferences) remoteConfig.prefs;
                    if (!(checkPreferences != null ? checkPreferences.getString("g_open_splash", "") : "").equals("")) {
                        SharedPreferences loadPreferences = (SharedPreferences) remoteConfig.prefs;
                        String adUnitIdOpen = loadPreferences != null ? loadPreferences.getString("g_open_splash", "") : "";
                        RequestBuilder onAdAvailable = new RequestBuilder(9);
                        // The deferred call goes to SplashAdCallback instead of running here, so
                        // moving past the splash depends on that callback.
                        R5_2.a(this, adUnitIdOpen, new LoadRequest(onAdAvailable), new SplashAdCallback(this, function));
                    } else {
                        try {
                            // Exceptions from the deferred call are printed and swallowed, and
                            // this method then does nothing more.
                            function.call();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else {
                    try {
                        function.call();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                openMainActivity();
            }
        }
    }

    public final void openMainActivity() {
        // Extras are checked in priority order: "day_code" wins over "event_id", and with neither
        // one MainActivity starts with no extras; every branch calls finish(), so Back does not
        // return to the splash.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("day_code")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("day_code", getIntent().getStringExtra("day_code"));
            startActivity(intent);
            finish();
        } else {
            BaseBundle eventExtras = getIntent().getExtras();
            if (eventExtras != null && eventExtras.containsKey("event_id")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("event_id", getIntent().getLongExtra("event_id", 0L));
                // Only the presence of event_id is checked, so a missing occurrence timestamp is
                // forwarded as 0L.
                intent.putExtra("event_occurrence_ts", getIntent().getLongExtra("event_occurrence_ts", 0L));
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Each ad type loads at most once: its paired base-class flag (preferAdmob, admobFirst,
     * nativeAdReady, facebookFirst, as named) is set before the load call, and the load is tried
     * only when its unit id is non-empty.
     */
    public final void loadAds() {
        if (!isNetworkConnected()) {
            // Toast duration 0 is LENGTH_SHORT; showSplashAd repeats the connectivity check and so
            // opens MainActivity.
            Toast.makeText(this, getString(R.string.internet_not_available), 0).show();
            showSplashAd();
        } else {
            if (remoteConfig.getAdmobInterstitialId().length() > 0 && !preferAdmob) {
                preferAdmob = true;
                adManager.loadAdMobInterstitial(this);
            }
            if (remoteConfig.getFacebookInterstitialId().length() > 0 && !admobFirst) {
                admobFirst = true;
                adManager.loadFacebookInterstitial(this);
            }
            SharedPreferences preferences = (SharedPreferences) remoteConfig.prefs;
            String nativeId = "";
            if (preferences != null) {
                nativeId = preferences.getString("g_native", "");
            }
            if (nativeId.length() > 0 && !nativeAdReady) {
                nativeAdReady = true;
                adManager.loadNativeAd(this);
            }
            if (remoteConfig.getNativeSmallId().length() > 0 && !facebookFirst) {
                facebookFirst = true;
                adManager.loadSmallNativeAd(this);
            }
            // With "is_holiday_show" set, the remote-config refresh is skipped and the splash path
            // starts at once; otherwise ConfigFetchListener takes over when the fetch completes.
            if (((SharedPreferences) AdsHelper.getConfig(this).z).getBoolean("is_holiday_show", false)) {
                showSplashAd();
            } else {
                // An empty defaults map is passed to setDefaults below.
                HashMap defaults = new HashMap<>();
                // This local remoteConfig shadows the inherited field used above; from here on it
                // means the default instance from the component registry.
                RemoteConfig remoteConfig = ((ConfigComponent) ComponentApp.getInstance().getComponent(ConfigComponent.class)).getDefaultConfig();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                remoteConfig.ensureInitialized();
                ConfigSettings settingsBuilder = new ConfigSettings();
                settingsBuilder.minimumFetchInterval = 0L;
                ConfigSettings settings = new ConfigSettings(settingsBuilder);
                ConfigTask settingsTask = new ConfigTask(remoteConfig, 0, settings);
                // The settings task is queued on the config's executor before the defaults are set
                // and the fetch-and-activate call starts.
                TaskUtils.call(remoteConfig.executor, settingsTask);
                remoteConfig.setDefaults(defaults);
                TaskImpl fetchTask = remoteConfig.fetchAndActivate();
                ConfigFetchListener fetchListener = new ConfigFetchListener(remoteConfig, 7, this);
                MainThreadExecutor mainExecutor = ExecutorHolder.mainThread;
                // The listener is wrapped with the main-thread executor from ExecutorHolder, then
                // added to the fetch task's queue before flushIfComplete is called on that task.
                CompletionListener completionListener = new CompletionListener(mainExecutor, fetchListener);
                fetchTask.listenerQueue.add(completionListener);
                fetchTask.flushIfComplete();
            }
        }
    }

    /**
     * Builds and colours the launch UI, then runs the consent and ad start-up; ad work starts from
     * here only if ads can already be requested.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivitySplashBinding) ((Lazy) this.binding).getValue()).rootLayout);
        m1_2.g0 = 7;
        m1_2.f0 = 1;
        m1_2.y(this);
        m1_2.M("");
        ActivitySplashBinding value = (ActivitySplashBinding) ((Lazy) this.binding).getValue();
        value.contentLayout.setBackgroundColor(c_2.n(this));
        int statusBarColor = c_2.n(this);
        getWindow().setStatusBarColor(statusBarColor);
        int contrastColor = android.support.v4.media.session.a_2.m(statusBarColor);
        // 8192 is the light status bar flag
        if (contrastColor == CalendarUtils.OPAQUE_BLACK) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        } else {
            View decorView2 = getWindow().getDecorView();
            int lightStatus = decorView2.getSystemUiVisibility() | 8192;
            // Subtracting (lightStatus & 8192) clears just that bit and keeps the others; for
            // example, 0x2100 minus 0x2000 leaves 0x0100.
            decorView2.setSystemUiVisibility(lightStatus - (lightStatus & 8192));
        }
        ConstraintLayout main = value.contentLayout;
        Intrinsics.checkNotNullExpressionValue(main, "main");
        c_2.H(this, main);
        int bgNavigationColor = c_2.n(this);
        int color = getResources().getColor(R.color.white);
        // A white navigation colour gets the light header tint and text colour, and any other
        // colour gets a white tint; mutate() keeps the tint off other users of the same drawable.
        if (bgNavigationColor == color) {
            Drawable background = value.headerContainer.getBackground();
            Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
            int headerColor = getResources().getColor(R.color.light_header_color);
            background.mutate().setColorFilter(headerColor, PorterDuff.Mode.SRC_IN);
            value.titleText.setTextColor(getResources().getColor(R.color.header_text_color_light));
        } else {
            Drawable headerBackground = value.headerContainer.getBackground();
            Intrinsics.checkNotNullExpressionValue(headerBackground, "getBackground(...)");
            int headerColor = getResources().getColor(R.color.white);
            headerBackground.mutate().setColorFilter(headerColor, PorterDuff.Mode.SRC_IN);
            value.titleText.setTextColor(getResources().getColor(R.color.header_text_color));
        }
        value.subtitleText.setTextColor(c_2.s(this));
        TextView textView = value.subtitleText;
        // The subtitle uses pattern "EEEE", the full weekday name such as Monday, and the title
        // uses "dd", the two-digit day of month such as 05.
        textView.setText(EventDateFormat.toLocalDateTime(EventDateFormat.toDateTime(CalendarUtils.getCurrentDateTime())).toString("EEEE"));
        TextView textView2 = value.titleText;
        textView2.setText(EventDateFormat.toLocalDate(CalendarUtils.getCurrentDateTime()).toString("dd"));
        // Cleared here so that the check further down runs loadAds unless showSplashAd was entered
        // in between.
        interstitialReady = false;
        v4.ConsentRequestParams requestParams = new v4.ConsentRequestParams(7);
        this.consentInformation = (ConsentInfo) ((InstanceProvider) ConsentHub.get(this).informationProvider).provide();
        // Offline, the consent update is skipped and showSplashAd goes straight to MainActivity.
        if (!isNetworkConnected()) {
            showSplashAd();
        } else {
            ConsentInfo consentInfo = this.consentInformation;
            if (consentInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            ConsentUpdateListener updateListener = new ConsentUpdateListener(9, this);
            ConsentErrorListener errorListener = new ConsentErrorListener(28);
            // updateInProgress is set under the info's lock and the request params are stored
            // before the update task is queued on the hub's background executor.
            synchronized (consentInfo.lock) {
                consentInfo.updateInProgress = true;
            }
            consentInfo.requestParams = requestParams;
            ConsentHub hub = consentInfo.hub;
            ConsentUpdateTask updateTask = new ConsentUpdateTask(hub, this, requestParams, updateListener, errorListener, 0);
            ((BackgroundExecutor) hub.executor).execute(updateTask);
            ConsentInfo currentConsentInfo = this.consentInformation;
            if (currentConsentInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            // This is checked right after the task is queued, without waiting for it to finish.
            if (currentConsentInfo.canRequestAds()) {
                if (!this.adsLaunchStarted.getAndSet(true)) {
                    // The initialization block runs in a new coroutine scope on the background
                    // dispatcher.
                    CoroutineLaunch.launch(CoroutineLaunch.newScope(DispatcherSet.background), new AdsInitBlock(this, null));
                }
                if (!interstitialReady) {
                    loadAds();
                }
            }
        }
    }
}
