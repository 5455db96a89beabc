package request;

import banner.BannerAd;

// Stand-in for a Google Mobile Ads internal banner source (not served here).

/** Loads a banner ad, null when there is none. */
public interface AdSource {
    BannerAd loadBannerAd();
}
