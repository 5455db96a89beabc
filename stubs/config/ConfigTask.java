package config;

import java.util.concurrent.Callable;

// Stand-in for the work behind Firebase Remote Config's setConfigSettingsAsync.

/** Applies settings to a remote config; kind 0, the only kind used, is "set the settings". */
public class ConfigTask implements Callable<Object> {
    private final RemoteConfig remoteConfig;
    private final ConfigSettings settings;

    public ConfigTask(RemoteConfig remoteConfig, int kind, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Kept in memory only; Firebase saves settings to its stored metadata.
        remoteConfig.settings = settings;
        return null;
    }
}
