/*
 * Holds the ads loaded for the whole app and starts their loads: an AdMob and a Facebook
 * interstitial plus a large and a small AdMob native ad, each using an ad unit id read from the
 * "iCalendarApp" preferences with "" as default. Results arrive on listener objects that write
 * back into the public fields, and BaseAdActivity reads those fields when it shows an ad. A failed
 * AdMob interstitial load sets BaseAdActivity.admobFailed and moves on to a Facebook load, so the
 * two interstitial paths chain together.
 */
package ads;

import hooks.AdHooks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.p7;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.vb;

import h3.W0_2;

import q2.A0_2;
import q2.V0_2;
import q2.r_2;
import q2.z0_2;

public final class AdManager {

   /**
    * Created by the first BaseAdActivity.onCreate and reused by later activities, so loaded ads
    * carry over between screens.
    */
   public static AdManager instance;

  /**
   * Set by InterstitialLoadCallback on a successful load and reset to null on failure;
   * showInterstitialThen shows it only when it is non-null.
   */
  public v2.a_2 admobInterstitial;

     public vb pendingNativeAd;

    /**
     * Read by showNativeAd; when non-null it is displayed at once instead of starting a new load.
     */
    public vb nativeAd;

   /**
    * Non-null from the start of a load until InterstitialListener clears it on dismissal or error;
    * while it is non-null, loadFacebookInterstitial does nothing.
    */
   public InterstitialAd facebookInterstitial;

  public final void loadAdMobInterstitial(final Context context) {
       SharedPreferences preferences =
        context.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();

        c5.b_2 ad_builder = new c5.b_2(9);
        j2.f_2 ad_request = new j2.f_2(ad_builder);

        v2.a_2.a(
                context,
                preferences != null ? preferences.getString("g_intertitial", "") : "",
                ad_request,
                new InterstitialLoadCallback(this, context));
  }

  public final void loadFacebookInterstitial(Context context) {

        SharedPreferences preferences =
                context.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE);

      SharedPreferences.Editor editor = preferences.edit();

      if (facebookInterstitial == null) {
            facebookInterstitial =
                    new InterstitialAd(context,preferences != null ? preferences.getString("fb_intertitial", "") : "");
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialListener(this, context)).build());
            AdHooks.load();
        }
    }


    /**
     * The large native loader sends loaded ads to NativeAdCacheListener in mode 1 and load events
     * to a type-0 AdLoadListener, which ignores them.
     */
    public final void loadNativeAd(final Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        j2.d_2 builder =
                new j2.d_2(context,
                        preferences != null
                                ? preferences.getString("g_native", "")
                                : "");

        builder.b(
                new NativeAdCacheListener(
                        1,
                        this));

        AdLoadListener listener = new AdLoadListener(0);
        builder.c(listener);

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
        // Direct load on the calling thread; a RemoteException is logged and swallowed, so the
        // caller gets no failure signal on either path.
        try {
            admobNative.b.g3(V0_2.a(adContext, request));
        } catch (RemoteException e) {
            u2.g_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Same flow as loadNativeAd with the g_native_small id, c5.b_2 taking the loaded ad and a
     * type-1 AdLoadListener; showNativeAd calls it after using a cached ad.
     */
    public final void loadSmallNativeAd(final Context context) {
       SharedPreferences preferences =
        context.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE);

       SharedPreferences.Editor editor = preferences.edit();

        j2.d_2 builder =
                new j2.d_2(context,
                        preferences != null
                                ? preferences.getString("g_native_small", "")
                                : "");

        builder.b(
                new c5.b_2(this));

        AdLoadListener listener = new AdLoadListener(1);
        builder.c(listener);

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
        try {
            admobNative.b.g3(V0_2.a(adContext, request));
        } catch (RemoteException e) {
            u2.g_2.g("Failed to load ad.", e);
        }
    }


}
