package banner;

// Stand-in for a Google Mobile Ads internal banner (not served here); only its type is used.

/** A loaded banner ad. */
public interface BannerAd {
}
