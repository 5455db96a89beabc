package status;

// Stand-in for Play Services' ConnectionResult (not served here).

/** How a connection attempt ended. */
public final class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult();
}
