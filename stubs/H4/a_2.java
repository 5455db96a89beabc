package H4;

import config.ConfigSettings;
import config.ConfigTask;
import config.RemoteConfig;

// Stand-in for the work behind Firebase Remote Config's setConfigSettingsAsync, under the shrunk
// name BaseActivity.kt uses.

/** ConfigTask under its shrunk name. */
public class a_2 extends ConfigTask {
    public a_2(RemoteConfig remoteConfig, int kind, ConfigSettings settings) {
        super(remoteConfig, kind, settings);
    }
}
