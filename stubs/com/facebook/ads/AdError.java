package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError (not served here): an error code and message.
 */
public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
