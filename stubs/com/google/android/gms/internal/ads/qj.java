package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' NativeAd.Image (not served here): A holds its Drawable.
 */
public final class qj {
    public Object A;
}
