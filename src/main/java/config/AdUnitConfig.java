/*
 * Opens the "iCalendarApp" file once, in the constructor, and reads each ad unit id on every call,
 * so ids written later are seen without a new instance.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings: the ad unit ids kept in the "iCalendarApp" preferences. A missing key gives
 * an empty id, which turns that ad off.
 */
public final class AdUnitConfig {
    public final SharedPreferences prefs;

    /** kind 29 is the ad settings of an ad screen. */
    public AdUnitConfig(Context context, int kind) {
        // kind does not change which file is opened.
        this.prefs = context.getSharedPreferences("iCalendarApp", Context.MODE_PRIVATE);
    }

    public String getAdmobInterstitialId() {
        return prefs.getString("g_intertitial", "");
    }

    public String getFacebookInterstitialId() {
        return prefs.getString("fb_intertitial", "");
    }

    public String getAdmobNativeId() {
        return prefs.getString("g_native", "");
    }

    public String getNativeSmallId() {
        return prefs.getString("g_native_small", "");
    }
}
