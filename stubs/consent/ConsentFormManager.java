package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the UMP consent SDK's keeper of the consent form. Consent needs nothing here, so no
// form is ever loaded and formReference stays empty.

/** The loaded privacy options form, if any, and the executor its loads run on. */
public final class ConsentFormManager {
    public final AtomicReference<LoadedConsentForm> formReference = new AtomicReference<>();
    public final Executor executor;

    public ConsentFormManager(Executor executor) {
        this.executor = executor;
    }
}
