package H4;

import config.ConfigComponent;
import config.RemoteConfig;

// Stand-in for Firebase Remote Config's component under the shrunk name BaseActivity.kt uses.

/** ConfigComponent with a() for getDefaultConfig(). */
public class j_2 extends ConfigComponent {
    public RemoteConfig a() {
        return getDefaultConfig();
    }
}
