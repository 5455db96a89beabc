package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal response channel (not served here): m1(...) hands
 * over a response or an error.
 */
public interface ej {
    void m1(Object message);
}
