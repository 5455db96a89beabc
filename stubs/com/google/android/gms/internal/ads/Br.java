package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' result reporter (not served here): b(...) reports a result,
 * which with no SDK goes nowhere.
 */
public final class Br {
    public void b(Object result) {
    }
}
