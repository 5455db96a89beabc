package config;

// Stand-in for Firebase Remote Config's component (RemoteConfigComponent).

/** Gives the app's one remote config. */
public class ConfigComponent {
    /**
     * Static, so every ConfigComponent shares it; Firebase's component keeps its own per
     * namespace.
     */
    private static RemoteConfig defaultConfig;

    public RemoteConfig getDefaultConfig() {
        synchronized (ConfigComponent.class) {
            if (defaultConfig == null) {
                defaultConfig = new RemoteConfig();
            }
            return defaultConfig;
        }
    }
}
