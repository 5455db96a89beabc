/*
 * Gives failed consent updates a warning in the log and nothing more; kind is accepted but never
 * kept.
 */
package listeners;

import android.util.Log;

import consent.ConsentInfo;

/** Logs a failed consent update; the splash has nothing else to do about it. */
public final class ConsentErrorListener implements ConsentInfo.OnUpdateFailureListener {
    public ConsentErrorListener(int kind) {
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("ConsentErrorListener", "Consent update failed: " + message);
    }
}
