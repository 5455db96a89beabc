package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (not served here): an error code and its message.
 */
public class AdError {
    public final int code;
    public final String message;

    /**
     * Takes no domain, unlike the SDK's AdError, whose constructors also need one.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
