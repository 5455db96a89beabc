package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal component part (not served here); only its type is
 * used.
 */
public final class Pq {
}
