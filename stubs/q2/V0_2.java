package q2;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' request-parcel factory (not served here): a(...) turns a
 * request into what the loader takes, which here is the request itself.
 */
public final class V0_2 {
    private V0_2() {
    }

    public static A0_2 a(Context context, A0_2 request) {
        return request;
    }
}
