package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

// Stand-in for Play Services' SafeParcelReader (not served here): only its parse error, which
// app.util.AppUtils throws.

/** Reads safe-parcelable fields. */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** A parcel whose field layout is not what the reader expects. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Ignores parcel; the library's message adds its position and size.
            super(message);
        }
    }
}
