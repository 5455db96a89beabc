package com.google.android.gms.internal.measurement;

import java.util.regex.Matcher;

// Stand-in for Kotlin's regex match result under a shrunk name, as app.util.AppUtils uses it.

/** A match found in input; z is its Matcher. */
public final class L1_2 {
    public final Object z;

    public L1_2(Matcher matcher, CharSequence input) {
        this.z = matcher;
    }
}
