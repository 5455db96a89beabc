package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads feature flag (not served here). With no SDK configuration to
 * override it, a flag reads as the value it was declared with: p() returns it.
 */
public final class p7 {
    public final Object defaultValue;

    public p7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return defaultValue;
    }
}
