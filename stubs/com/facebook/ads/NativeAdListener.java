package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's NativeAdListener (not served here).
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
