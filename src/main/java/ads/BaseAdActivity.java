/*
 * Base activity that shows AdMob and Facebook banners, native ads and interstitials on top of
 * BaseActivity. Most state is static, so the network flag, the interstitial counter and the
 * fallback flags are shared by every screen, while the loaded ads themselves live in the shared
 * AdManager. onCreate must run before any show method because it builds remoteConfig and binds
 * adManager. Interstitials are tied to navigation: showInterstitialThen and
 * showFacebookInterstitial take a Callable holding the next step and either run it directly or
 * hand it to the AdMob full-screen callback. hasNetwork changes only in isNetworkConnected, so
 * until that runs every show method treats the device as offline.
 */
package ads;

import agenda.planner.calendar.R;
import hooks.AdHooks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.R5_2;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.measurement.D_2;

import h3.W0_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import q2.A0_2;
import q2.V0_2;
import q2.r_2;
import q2.z0_2;

import base.BaseActivity;
import config.AdUnitConfig;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseAdActivity extends BaseActivity {

    public static boolean interstitialReady = false;

    public static boolean nativeAdReady = false;

    public static boolean facebookFirst = false;

    public static boolean admobFirst = false;

    /**
     * When true, each interstitial request tries AdMob at once; when false, requests go through
     * the adFrequency count.
     */
    public static boolean preferAdmob = false;

    /**
     * Set when the AdMob interstitial fails to load and cleared when a Facebook interstitial is
     * dismissed; while set, Facebook ads are offered on every request and showInterstitialThen
     * skips its counter take-back.
     */
    public static boolean admobFailed = false;

    /**
     * Supplies the ad unit ids; its prefs field must hold SharedPreferences, since showBanner and
     * showFacebookNativeBanner cast it.
     */
    public AdUnitConfig remoteConfig;

    public R5_2 nativeAd = null;

    public static boolean adShown = false;

    /**
     * Set true on each path that shows or uses an interstitial; InterstitialListener clears it on
     * Facebook dismissal.
     */
    public static boolean adPending = false;

    /**
     * Starts false and is written only by isNetworkConnected; while false, the banners and
     * showNativeAd hide their views and interstitial requests just run their Callable.
     */
    public static boolean hasNetwork = false;

    /**
     * Snapshot of adManager.nativeAd taken in showNativeAd and reset to null once that ad is
     * displayed.
     */
    public static vb cachedNativeAd = null;

    /**
     * Counts interstitial requests on the counted path; with adFrequency 4, requests 4, 8, 12 and
     * so on try an ad, while requests 1-3 and 5-7 just run the Callable.
     */
    public static int adCounter = 0;

    public static int adFrequency = 4;

    public static AdManager adManager;

    /**
     * Copies of AdManager's ads taken at show time; clearing these copies does not clear
     * AdManager's fields.
     */
    public v2.a_2 admobInterstitial;

    public InterstitialAd facebookInterstitial;

    /**
     * Builds remoteConfig and binds the shared AdManager, creating it on the first activity only;
     * every show method depends on both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = new AdUnitConfig(this, 29);

        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        adManager = AdManager.instance;
    }

    /**
     * Loads an AdMob banner into the view's adContainer, sized from the screen width; offline, the
     * whole passed view is hidden instead.
     */
    public void showBanner(View view) {
        if (hasNetwork) {
            LinearLayout adContainer = view.findViewById(R.id.adContainer);
            j2.h_2 adView = new j2.h_2(this);
            SharedPreferences prefs = (SharedPreferences) remoteConfig.prefs;
            adView.setAdUnitId(prefs != null ? prefs.getString("g_banner", "") : "");
            // The container is emptied first so repeated calls replace the banner rather than
            // stacking views.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            c5.b_2 builder = new c5.b_2(9);
            j2.f_2 adRequest = new j2.f_2(builder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Width in dp truncated toward zero, e.g. 1080 px at density 2.75 gives 392.
            int adWidth = (int) (widthPixels / density);
            j2.g_2 adSize = j2.g_2.i;
            Y2.e_2 baseUtils = u2.d_2.b;
            Context context = getApplicationContext() != null ? getApplicationContext() : this;
            Resources resources = context.getResources();
            // Becomes the screen height in dp in portrait and the width in landscape; it stays -1
            // if resources, metrics or configuration is missing, which selects the fallback size
            // j2.g_2.l.
            int sizeMinDimensionDp = -1;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // 1 is Configuration.ORIENTATION_PORTRAIT.
                        boolean isPortrait = 1 == configuration.orientation;
                        if (isPortrait) {
                            sizeMinDimensionDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                        } else {
                            sizeMinDimensionDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                        }
                    }
                }
            }

            if (sizeMinDimensionDp == -1) {
                adSize = j2.g_2.l;
            } else {
                // The banner may use at most 15% of that dimension and never more than 90, e.g.
                // 2340 px / 2.75 rounds to 851 dp, 15% of that rounds to 128, so the cap is 90.
                int availableHeightInPixels = Math.min(90, Math.round(0.15f * sizeMinDimensionDp));
                int adHeightInPixels = 50;
                // Bands by width: above 655 dp scales 728x90, 633-655 is 81, 527-632 scales
                // 468x60, 433-526 is 68, and up to 432 scales 320x50, e.g. width 392 gives
                // round(392 / 320 * 50) = 61.
                if (adWidth > 655) {
                    int heightInPixels = Math.round((adWidth / 728f) * 90);
                    adHeightInPixels = heightInPixels;
                } else if (adWidth > 632) {
                    adHeightInPixels = 81;
                } else if (adWidth > 526) {
                    int heightInPixels = Math.round((adWidth / 468f) * 60);
                    adHeightInPixels = heightInPixels;
                } else if (adWidth > 432) {
                    adHeightInPixels = 68;
                } else {
                    int heightInPixels = Math.round((adWidth / 320f) * 50);
                    adHeightInPixels = heightInPixels;
                }

                // Never smaller than 50dp
                int adHeight = Math.max(Math.min(adHeightInPixels, availableHeightInPixels), 50);
                // Width 392 with a cap of 90 gives a 392 x 61 size; a cap below 50 is overridden
                // by the floor.
                adSize = new j2.g_2(adWidth, adHeight);
            }

            adSize.d = true;

            adView.setAdSize(adSize);
            adView.b(adRequest);
            // BannerAdListener gets mode 0 here and mode 1 from showLargeBanner.
            adView.setAdListener(new BannerAdListener(this, adView, view, 0));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showBanner but with the fixed size j2.g_2.j in place of the computed one.
     */
    public void showLargeBanner(View view) {
        if (hasNetwork) {
            LinearLayout adContainer = view.findViewById(R.id.adContainer);
            j2.h_2 adView = new j2.h_2(this);
            SharedPreferences prefs = (SharedPreferences) remoteConfig.prefs;
            adView.setAdUnitId(prefs != null ? prefs.getString("g_banner", "") : "");
            adContainer.removeAllViews();
            adContainer.addView(adView);
            c5.b_2 builder = new c5.b_2(9);
            j2.f_2 adRequest = new j2.f_2(builder);
            adView.setAdSize(j2.g_2.j);
            adView.b(adRequest);
            adView.setAdListener(new BannerAdListener(this, adView, view, 1));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes hasNetwork as well as returning it; only the transport type of the active network
     * is checked, not whether it has validated internet access.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);

        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {

                    hasNetwork = true;
                    return true;
                }
            }
        }
        hasNetwork = false;
        return false;

    }

    /**
     * Binds the native ad's texts, icon and rating into the template and tints them from theme
     * colors; the layout must contain every id looked up here, because each missing view ends in a
     * NullPointerException.
     */
    public final void populateNativeAdView(vb nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.b());

        // Missing body, call-to-action and rating views are made INVISIBLE so the layout keeps
        // their space; a missing icon uses GONE and collapses.
        if (nativeAd.a() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        TextView tvAdHeadline = adView.findViewById(R.id.ad_headline);
        TextView tvAdBody = adView.findViewById(R.id.ad_body);
        RatingBar rbAdStars = adView.findViewById(R.id.ad_stars);
        TextView tvAdAdvertiser = adView.findViewById(R.id.ad_advertiser);
        TextView tvAdStore = adView.findViewById(R.id.ad_store);
        TextView tvAdCall = adView.findViewById(R.id.ad_call_to_action);

        tvAdHeadline.setTextColor(com.bumptech.glide.c_2.t(this));
        tvAdBody.setTextColor(com.bumptech.glide.c_2.t(this));
        rbAdStars.setProgressTintList(ColorStateList.valueOf(com.bumptech.glide.c_2.s(this)));

        tvAdAdvertiser.setTextColor(com.bumptech.glide.c_2.s(this));
        Resources resources = getResources();
        Resources.Theme theme = getTheme();

        // The shadow layer is mutated before tinting so the color filter does not reach other
        // users of the same drawable resource.
        Drawable drawable = resources.getDrawable(R.drawable.gradient_light_bg, theme);
        if (drawable instanceof LayerDrawable) {
            Drawable small_shadow = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.shadow_small);
            small_shadow.mutate().setColorFilter(com.bumptech.glide.c_2.n(this), PorterDuff.Mode.SRC_IN);
        }
        tvAdAdvertiser.setBackground(drawable);
        tvAdStore.setTextColor(com.bumptech.glide.c_2.t(this));
        Drawable call_to_action_drawable = tvAdCall.getBackground();
        // Mutated for the same reason: the tint stays on this button's background only.
        call_to_action_drawable.mutate().setColorFilter(com.bumptech.glide.c_2.s(this), PorterDuff.Mode.SRC_IN);

        if (nativeAd.e() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.e());
        }

        qj icon = nativeAd.c;
        if (icon == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable((Drawable) icon.A);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.f().floatValue());
            (adView.getStarRatingView()).setVisibility(View.VISIBLE);
        }

        // Registered after all asset views are set and filled.
        adView.setNativeAd(nativeAd);


    }

    /**
     * Runs the Callable as the next step after an optional interstitial. Offline it runs at once;
     * with no AdMob id it goes to showFacebookInterstitial when a Facebook id exists; otherwise
     * AdMob is tried either on every request under preferAdmob or on every adFrequency-th one,
     * falling back to Facebook when no AdMob ad is held or showing it throws.
     */
    public final void showInterstitialThen(Activity activity, Callable callable) {
        if (hasNetwork) {
            if (!remoteConfig.getAdmobInterstitialId().equals("")) {
                if (preferAdmob) {
                    admobInterstitial = adManager.admobInterstitial;
                    if (admobInterstitial != null) {
                        try {
                            admobInterstitial.c(activity);
                            adShown = true;
                            adPending = true;
                            // When the ad shows, the Callable is not run here but given to
                            // InterstitialFullScreenCallback; the cast needs this activity to be a
                            // FragmentActivity.
                            admobInterstitial.b(new InterstitialFullScreenCallback((FragmentActivity) this, activity, callable, 0));
                        } catch (Exception e) {
                            // Falls back to Facebook, which then counts this request itself unless
                            // admobFailed is set.
                            showFacebookInterstitial(callable);
                        }
                    } else {
                        showFacebookInterstitial(callable);
                    }
                } else {
                    adCounter++;
                    if (adCounter % adFrequency == 0) {
                        admobInterstitial = adManager.admobInterstitial;
                        if (admobInterstitial != null) {
                            try {
                                admobInterstitial.c(activity);
                                adShown = true;
                                adPending = true;
                                admobInterstitial.b(new InterstitialFullScreenCallback((FragmentActivity) this, activity, callable, 1));
                            } catch (Exception e) {
                                // With admobFailed false and a Facebook id, showFacebookInterstitial
                                // advances adCounter again, so this call's count is taken back first.
                                if (!admobFailed && !remoteConfig.getFacebookInterstitialId().equals("")) adCounter--;
                                showFacebookInterstitial(callable);
                            }
                        } else {
                            // Same take-back when AdManager holds no AdMob ad, e.g. adCounter 8
                            // drops to 7 and showFacebookInterstitial brings it back to 8, a
                            // multiple of 4, so Facebook gets this same due request.
                            if (!admobFailed && !remoteConfig.getFacebookInterstitialId().equals("")) adCounter--;
                            showFacebookInterstitial(callable);
                        }
                    } else {
                        try {
                            callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            } else {

                // No AdMob id: each request goes straight to the Facebook path, which applies its
                // own count.
                if (!remoteConfig.getFacebookInterstitialId().equals("")) {
                    showFacebookInterstitial(callable);
                } else {
                    try {
                        callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Uses a held Facebook interstitial if it is loaded and valid, otherwise asks AdManager to
     * load one, and runs the Callable on each path. While admobFailed is set the check happens on
     * every call; otherwise adCounter decides and only every adFrequency-th call checks. A failing
     * Callable is rethrown as RuntimeException when an ad is used or the call is not due, but only
     * logged on the load paths and when no Facebook id is set.
     */
    public final void showFacebookInterstitial(Callable callable) {
        if (!remoteConfig.getFacebookInterstitialId().equals("")) {
            facebookInterstitial = adManager.facebookInterstitial;

            if (admobFailed) {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    if (!facebookInterstitial.isAdInvalidated()) {
                        try {
                            callable.call();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        AdHooks.show();
                        adShown = true;
                        adPending = true;
                        // Only this activity's copy is cleared; AdManager keeps its reference
                        // until InterstitialListener resets it.
                        facebookInterstitial = null;
                    } else {
                        // loadFacebookInterstitial starts a load only when AdManager holds no
                        // Facebook ad.
                        adManager.loadFacebookInterstitial(this);
                        try {
                            callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    adManager.loadFacebookInterstitial(this);
                    try {
                        callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                adCounter++;

                if (adCounter % adFrequency == 0) {
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        if (!facebookInterstitial.isAdInvalidated()) {
                            try {
                                callable.call();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                            AdHooks.show();
                            adShown = true;
                            adPending = true;
                            facebookInterstitial = null;
                        } else {
                            adManager.loadFacebookInterstitial(this);
                            try {
                                callable.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        adManager.loadFacebookInterstitial(this);
                        try {
                            callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // Not due yet: the Callable runs and no ad is touched.
                    try {
                        callable.call();

                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        } else {
            try {
                callable.call();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    }

    /**
     * Fills the layout with an AdMob native ad. A ready ad from AdManager is inflated into
     * native_ad_content at once and a small replacement is requested; otherwise a fresh load
     * starts here and NativeAdLoadedListener receives the result. Without an AdMob native id it
     * falls back to a Facebook native banner, and offline the layout is hidden.
     */
    public final void showNativeAd(RelativeLayout layout) {
        if (hasNetwork) {
            if (remoteConfig.getAdmobNativeId().isEmpty()) {
                // Hidden first; showFacebookNativeBanner does not change visibility when it starts
                // a load, and hides the layout when no Facebook id is set.
                layout.setVisibility(View.GONE);
                showFacebookNativeBanner(layout);
            } else {
                cachedNativeAd = adManager.nativeAd;
                // Emptied before either path so old ad views are dropped.
                layout.removeAllViews();
                if (cachedNativeAd == null) {
                    try {
                        j2.d_2 builder = new j2.d_2(this,
                                remoteConfig.getAdmobNativeId());
                        builder.b(new NativeAdLoadedListener(this, layout));

                        builder.c(new com.google.ads.mediation.e_2((FragmentActivity) this, 2, layout));

                        j2.e_2 admobNative = builder.a();
                        z0_2 requestBuilder = new z0_2();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        A0_2 request = new A0_2(requestBuilder);
                        Context adContext = admobNative.a;
                        v7.a(adContext);
                        // Hand the load to the background executor when both flags allow it
                        if ((Boolean) U7.c.p()) {
                            p7 flag = v7.Aa;
                            if ((Boolean) r_2.d.c.a(flag)) {
                                u2.b_2.b.execute(new W0_2(admobNative, request, 4, false));
                                return;
                            }
                        }
                        // A RemoteException here is caught by the inner handler and logged, so it
                        // does not reach the outer catch and the layout is not hidden.
                        try {
                            admobNative.b.g3(V0_2.a(adContext, request));
                        } catch (RemoteException e) {
                            u2.g_2.g("Failed to load ad.", e);
                        }

                    } catch (Exception e) {
                        // As a failed load does, the emptied layout is hidden.
                        e.printStackTrace();
                        layout.setVisibility(View.GONE);
                    }
                } else {
                    View admobAdNativeView;
                    NativeAdView adView;

                    admobAdNativeView = getLayoutInflater().inflate(R.layout.native_ad_content, null);

                    admobAdNativeView.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
                    adView = admobAdNativeView.findViewById(R.id.ad_view);
                    populateNativeAdView(cachedNativeAd, adView);

                    layout.removeAllViews();
                    layout.addView(admobAdNativeView);
                    layout.setVisibility(View.VISIBLE);
                    // The cached ad is used once: the static copy is cleared and loadSmallNativeAd
                    // asks AdManager for the next one.
                    cachedNativeAd = null;
                    adManager.loadSmallNativeAd(this);
                }
            }
        } else {
            layout.setVisibility(View.GONE);
        }

    }

    /**
     * Loads a Facebook native banner into the container using the fb_native_banner id; "na" or an
     * empty id hides the container, and offline nothing is done, leaving its visibility as it was.
     */
    public final void showFacebookNativeBanner(RelativeLayout layoutContainer) {
        if (hasNetwork) {
            SharedPreferences prefs = (SharedPreferences) remoteConfig.prefs;
            String nativeBannerId = prefs != null ? prefs.getString("fb_native_banner", "") : "";
            if (nativeBannerId.equals("na") || nativeBannerId.isEmpty()) {
                layoutContainer.setVisibility(View.GONE);
                return;
            }
            layoutContainer.removeAllViews();
            final NativeBannerAd[] facebookNativeBanner = {new NativeBannerAd(this, nativeBannerId)};

            NativeBannerAdListener adListener = new NativeBannerAdListener(this, layoutContainer, facebookNativeBanner[0]);
            // The ad and the container are both passed to NativeBannerAdListener, which receives
            // the load result; AdHooks.load() follows each started load.
            facebookNativeBanner[0].loadAd(facebookNativeBanner[0].buildLoadAdConfig().withAdListener(adListener).build());
            AdHooks.load();
        }

    }

}
