package consent;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the UMP consent SDK's main-thread helper.

/** The main thread's handler and a check that the caller runs on it. */
public final class MainThreadUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadUtils() {
    }

    /** Throws when called off the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
