package j2;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (not served here): why an ad load ended without an
 * ad. With no SDK every load ends in NO_FILL.
 */
public final class k_2 extends AdError {
    /** The "no fill" error code: the request went through but no ad was available. */
    public static final int NO_FILL = 3;

    public k_2(int code, String message) {
        super(code, message);
    }

    /** The error every load reports here. */
    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.");
    }
}
