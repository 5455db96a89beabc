package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal future callback (not served here): p(...) is told
 * the result.
 */
public interface kw {
    void p(Object result);
}
