package sdk;

// Stand-in for Google Mobile Ads' SDK context and its error logger (not served here).

import android.util.Log;

/** The SDK's shared context: its logger writes errors to the Android log. */
public final class SdkContext {
    public static final SdkContext instance = new SdkContext();

    public final Logger logger = new Logger();

    private SdkContext() {
    }

    /** The SDK's error logger. */
    public static final class Logger {
        public void logError(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
