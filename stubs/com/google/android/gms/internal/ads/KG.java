package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for a Google Mobile Ads internal overlay state (not served here): a whether it is
 * open, b and c its names; c(...) reports an overlay event, which with no SDK goes nowhere.
 */
public final class KG {
    public boolean a;
    public String b;
    public String c;

    public void c(Map<String, String> params, String event) {
    }
}
