package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' offline upload queue (not served here). With no SDK nothing is
 * queued: A(...) gives the queue, D() (clear) has nothing to clear.
 */
public final class rt {
    private static final rt INSTANCE = new rt();

    private rt() {
    }

    public static rt A(Context context) {
        return INSTANCE;
    }

    public void D() {
    }
}
