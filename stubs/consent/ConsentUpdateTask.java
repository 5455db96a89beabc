package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import v4.ConsentRequestParams;

// Stand-in for the update task behind the UMP consent SDK's requestConsentInfoUpdate. No request
// leaves the device: the update always succeeds with consent "not required".

/** Records consent as not required and tells the success listener on the main thread. */
public final class ConsentUpdateTask implements Runnable {
    private final ConsentHub hub;
    private final ConsentInfo.OnUpdateSuccessListener successListener;

    /** The activity, parameters, failure listener and kind are not needed for an update that cannot fail. */
    public ConsentUpdateTask(ConsentHub hub, Activity activity, ConsentRequestParams params,
            ConsentInfo.OnUpdateSuccessListener successListener,
            ConsentInfo.OnUpdateFailureListener failureListener, int kind) {
        this.hub = hub;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        ConsentInfo consentInfo = hub.informationProvider.provide();
        // Stores 1 regardless of the parameters, where UMP stores the status its request returns,
        // which may be REQUIRED (2).
        consentInfo.store.preferences.edit().putInt("consent_status", 1).apply();
        synchronized (consentInfo.lock) {
            consentInfo.updateInProgress = false;
        }
        // Posted, not called: the listener runs after whatever the main thread has queued
        // meanwhile, as it would after a real request.
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
