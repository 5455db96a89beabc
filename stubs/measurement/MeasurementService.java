package measurement;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Google Analytics' measurement service (play-services-measurement, not served here).

/** The service that events are handed to; its work runs on the scheduler. */
public class MeasurementService {
    public MeasurementHost host;

    public Handler scheduler() {
        // Main looper here; Analytics uses its own worker thread.
        return new Handler(Looper.getMainLooper());
    }
}
