package config;

// Stand-in for Firebase Remote Config's settings and their builder (one class for both forms).

/** Remote config settings: the minimum fetch interval in seconds. */
public class ConfigSettings {
    /**
     * Starts at 0; Firebase's builder starts at 12 hours.
     */
    public long minimumFetchInterval;

    /** The builder form. */
    public ConfigSettings() {
    }

    /** The settings made from a builder. */
    public ConfigSettings(ConfigSettings builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }
}
