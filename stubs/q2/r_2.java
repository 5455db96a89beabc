package q2;

import com.google.android.gms.internal.ads.p7;

/**
 * Stand-in for Google Mobile Ads' client singleton (not served here): d is the instance, c its
 * flag store, whose a(flag) reads a flag's value.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    private r_2() {
    }

    /** Reads flags; with no SDK configuration each reads as its declared value. */
    public static final class Flags {
        public Object a(p7 flag) {
            return flag.p();
        }
    }
}
