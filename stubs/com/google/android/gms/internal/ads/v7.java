package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag table (not served here). a(context) readies the flags:
 * with no SDK there is nothing to read, so every flag keeps its declared value (all off).
 */
public final class v7 {
    /** Load native ads on the background executor. */
    public static final p7 Aa = new p7(Boolean.FALSE);
    public static final p7 Q5 = new p7(Boolean.FALSE);
    public static final p7 Qa = new p7(Boolean.FALSE);

    private v7() {
    }

    public static void a(Context context) {
    }
}
