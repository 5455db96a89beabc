package p2;

/**
 * Stand-in for Google Mobile Ads' internal service holder (not served here): B is the instance,
 * j its clock.
 */
public final class j_2 {
    public static final j_2 B = new j_2();

    public final Object j = new Object();

    private j_2() {
    }
}
