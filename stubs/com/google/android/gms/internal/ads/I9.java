package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' adapter initialisation callback (not served here): c() on
 * success, B(...) on failure.
 */
public interface I9 {
    void c();

    void B(String errorMessage);
}
