package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Google Mobile Ads internal string splitter (not served here): p(...) makes a
 * splitter on one character, s(...) splits a string into all its parts, empty ones included.
 */
public final class qr {
    private final char separator;

    private qr(char separator) {
        this.separator = separator;
    }

    public static qr p(Ot matcher) {
        return new qr(matcher.separator);
    }

    public List<String> s(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String value = text.toString();
        int start = 0;
        int index;
        while ((index = value.indexOf(separator, start)) >= 0) {
            parts.add(value.substring(start, index));
            start = index + 1;
        }
        parts.add(value.substring(start));
        return parts;
    }
}
