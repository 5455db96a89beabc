package attribution;

// Stand-in for OneSignal's influence type, as app.util.AppUtils names it (OneSignal is not served here).

/** How a notification influenced a session. */
public enum AttributionType {
    /**
     * This is the only value in the stub, while OneSignal's influence type also has DIRECT,
     * INDIRECT and DISABLED.
     */
    UNATTRIBUTED
}
