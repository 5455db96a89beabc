package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' native ad (not served here): b() headline, a() body,
 * e() call to action, f() star rating, c the icon. Without the SDK none is ever loaded.
 */
public abstract class vb extends NativeAd {
    public qj c;

    public abstract String b();

    public abstract String a();

    public abstract String e();

    public abstract Double f();
}
