package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' settable result (not served here): b(...) sets the value.
 */
public final class Md {
    public Object value;

    public void b(Object value) {
        this.value = value;
    }
}
