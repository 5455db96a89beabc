package measurement;

import android.os.Bundle;

// Stand-in for an analytics event listener of Google Analytics (play-services-measurement, not served here).

/** Takes an analytics event of an app. */
public interface EventHandler {
    void a(String appId, String eventName, Bundle params);
}
