package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal response message (not served here): a kind and the
 * response it carries.
 */
public final class L4_2 {
    public final int kind;
    public final Object response;

    public L4_2(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }
}
