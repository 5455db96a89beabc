package u2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Mobile Ads' background executor holder (not served here): b runs ad loads
 * off the main thread.
 */
public final class b_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();

    private b_2() {
    }
}
