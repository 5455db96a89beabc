package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' offline session store (not served here). With no SDK nothing
 * is stored offline: f(...) gives the store, g() (clear) has nothing to clear.
 */
public final class qt {
    private static final qt INSTANCE = new qt();

    private qt() {
    }

    public static qt f(Context context) {
        return INSTANCE;
    }

    public void g() {
    }
}
