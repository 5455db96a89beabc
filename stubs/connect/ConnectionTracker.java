package connect;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import status.ConnectionResult;

// Stand-in for a Play Services API client's connection state (not served here).

/** A connection's result and suspension, kept under lock; delegate is told a suspension. */
public class ConnectionTracker {
    public final Lock lock = new ReentrantLock();
    public ConnectionResult connectionResult;
    public boolean suspended;
    public Delegate delegate;

    /** Hands the result on; nothing waits for it here. */
    public static void deliverResult(ConnectionTracker tracker) {
    }

    /** Takes back a suspension; nothing waits for it here. */
    public static void handleSuspension(ConnectionTracker tracker, int cause) {
    }

    /** Told that the connection was suspended. */
    public interface Delegate {
        void onConnectionSuspended(int cause);
    }
}
