package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for the UMP consent SDK's background executor. The stand-in's update makes no network
// request, so it is queued on the main looper instead of a worker thread.

/** Runs consent work after the caller's current main-thread work. */
public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
