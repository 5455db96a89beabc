package l2;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback (not served here), the base of the interstitial
 * and app-open load callbacks: b(...) is onAdFailedToLoad, d(...) onAdLoaded.
 */
public abstract class a_2 {
    public void b(j2.k_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
