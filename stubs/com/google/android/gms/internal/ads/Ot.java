package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal character matcher (not served here): matches one
 * separator character.
 */
public final class Ot {
    public final char separator;

    public Ot(char separator) {
        this.separator = separator;
    }
}
