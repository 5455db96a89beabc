package deferred;

import android.os.Bundle;

// Stand-in for Google Analytics' deferred event task (play-services-measurement, not served
// here): nothing is sent.

/** Logs one event later. */
public final class DeferredTask implements Runnable {
    public DeferredTask(Object handler, String appId, String eventName, Bundle params, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
