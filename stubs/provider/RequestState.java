package provider;

// Stand-in for the UMP consent SDK's request state (not served here), as SwitchHolder names it.

/** Whether a request is running, guarded by lock. */
public class RequestState {
    public final Object lock = new Object();
    public boolean requesting;
}
