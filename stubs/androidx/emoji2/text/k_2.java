package androidx.emoji2.text;

import consent.LoadedConsentForm;

// Stand-in for a shrunk UMP consent SDK lambda (merged under this name): it tells a consent form
// listener that the form closed, with an error code.

/** Calls the listener with the code when run. */
public final class k_2 implements Runnable {
    private final LoadedConsentForm.OnDismissedListener listener;
    private final int code;

    public k_2(LoadedConsentForm.OnDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(code);
    }
}
