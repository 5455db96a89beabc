package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;

/**
 * Stand-in for Google Mobile Ads' Binder base (not served here): made with its interface
 * descriptor; U3(...) handles one transaction.
 */
public abstract class r5_2 extends Binder {
    public final String descriptor;

    public r5_2(String descriptor) {
        this.descriptor = descriptor;
    }

    public abstract boolean U3(int transactionCode, Parcel data, Parcel reply);
}
