package Y2;

/**
 * Stand-in for Google Mobile Ads' client utilities (not served here). The app only keeps a
 * reference to it.
 */
public final class e_2 {
}
