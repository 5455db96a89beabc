package j2;

/**
 * Stand-in for Google Mobile Ads' AdListener (not served here). b(...) is onAdFailedToLoad.
 */
public abstract class c_2 {
    public void b(k_2 loadAdError) {
    }
}
