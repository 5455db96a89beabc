package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal overlay event (not served here): a the event code,
 * b its package name.
 */
public final class Bt {
    public int a;
    public String b;
}
