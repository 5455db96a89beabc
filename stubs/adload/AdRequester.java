package adload;

import android.content.Context;
import android.os.Bundle;

// Stand-in for a Google Mobile Ads internal ad loader (not served here), as SwitchHolder names it.

/** Requests an ad of a format; the request's pending result resolves to the ad. */
public interface AdRequester {
    Context getContext();

    Request requestAd(Context context, Object size, String format, Object listener, Object options, Bundle extras);

    /** A sent request. */
    interface Request {
        Pending getPending();
    }

    /** A result still to come. */
    interface Pending {
        Object resolve();
    }
}
