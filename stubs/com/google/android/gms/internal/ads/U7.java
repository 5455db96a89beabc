package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads flag group (not served here): c gates background ad loading
 * and is off.
 */
public final class U7 {
    public static final p7 c = new p7(Boolean.FALSE);

    private U7() {
    }
}
