package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Stand-in for Google Mobile Ads' Parcel helper (not served here): b(...) checks a transaction's
 * data has been read to its end, which needs nothing here.
 */
public final class s5_2 {
    private s5_2() {
    }

    public static void b(Parcel data) {
    }
}
