package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal future callback (not served here): x(...) is told
 * the failure.
 */
public interface aw {
    void x(Throwable error);
}
