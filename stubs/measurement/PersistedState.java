package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Google Analytics' stored session values (play-services-measurement, not served
// here); kept in memory.

/** The session values: last activity and session id (ms and s), whether a new session is due. */
public class PersistedState {
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastActivity = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    /** Whether more than 30 minutes passed since the last activity. */
    public boolean isSessionTimedOut(long now) {
        // Fixed at 30 minutes; Analytics takes the timeout from its settings.
        return now - lastActivity.get() > 1800000L;
    }
}
