package measurement;

// Stand-in for Google Analytics' session manager (play-services-measurement, not served here).

/** Keeps the analytics session of the app. */
public class SessionManager {
    public Object host = new MeasurementHost();
    private final PersistedState state = new PersistedState();

    /**
     * Never throws; Analytics throws when called off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public PersistedState state() {
        return state;
    }

    public MeasurementHost.Logger logger() {
        return ((MeasurementHost) host).logger;
    }

    public MeasurementHost.Events events() {
        return ((MeasurementHost) host).events();
    }
}
