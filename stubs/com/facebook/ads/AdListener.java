package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdListener (not served here): the events every ad
 * reports.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
