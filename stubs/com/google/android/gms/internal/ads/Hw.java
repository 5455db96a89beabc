package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal error message (not served here): a text and a code.
 */
public final class Hw {
    public final String message;
    public final int code;

    public Hw(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
