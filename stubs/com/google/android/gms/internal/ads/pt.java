package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' offline ad-event store (not served here). With no SDK nothing
 * is stored offline: f(...) gives the store, d(...) (clear) has nothing to clear.
 */
public final class pt {
    private static final pt INSTANCE = new pt();

    private pt() {
    }

    public static pt f(Context context) {
        return INSTANCE;
    }

    public void d(boolean clearAll) {
    }
}
