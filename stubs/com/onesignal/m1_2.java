package com.onesignal;

import android.content.Context;

/**
 * Stand-in for OneSignal (not served here): g0 and f0 are the log levels, y(...) initWithContext,
 * M(...) setAppId. Push does nothing here.
 */
public final class m1_2 {
    public static int g0;
    public static int f0;

    private m1_2() {
    }

    public static void y(Context context) {
    }

    public static void M(String appId) {
    }
}
