package logging;

// Stand-in for Google Mobile Ads' internal logger (not served here).

import android.util.Log;

/** Writes the SDK's errors to the Android log. */
public final class JsonLogger {
    private JsonLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
