package j2;

/**
 * Stand-in for Google Mobile Ads' AdSize (not served here): a width and height in dp. i is the
 * initial size, l the invalid size, j the large fixed banner; d marks an anchored adaptive size.
 */
public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 l = new g_2(0, 0);
    public static final g_2 j = new g_2(320, 100);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
