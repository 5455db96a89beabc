package u2;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger (not served here): g(...) logs a warning.
 */
public final class g_2 {
    private g_2() {
    }

    public static void g(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
