package consent;

import android.app.Activity;

// Stand-in for the UMP consent SDK's loaded consent form. The stand-in never loads one, so nothing
// builds an instance; show only tells the listener that the form closed.

/** A privacy options form ready to be shown. */
public final class LoadedConsentForm {
    /** Shows the form over the activity; the listener hears when it closes (0: no error). */
    public void show(Activity activity, OnDismissedListener listener) {
        // Called before show returns; UMP waits until the form closes.
        listener.onConsentFormDismissed(0);
    }

    /** Told when the form has closed, with an error code (0 for none). */
    public interface OnDismissedListener {
        void onConsentFormDismissed(int errorCode);
    }
}
