package u2;

/**
 * Stand-in for Google Mobile Ads' client holder (not served here): b is its utilities object.
 */
public final class d_2 {
    public static final Y2.e_2 b = new Y2.e_2();

    private d_2() {
    }
}
