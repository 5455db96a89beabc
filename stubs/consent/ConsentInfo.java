package consent;

import android.content.Context;
import android.content.SharedPreferences;

import v4.ConsentRequestParams;

// Stand-in for the UMP consent SDK's ConsentInformation. Consent is never required: ads may always
// be requested, and an update stores the status "not required" (1).

/** The app's consent state: whether ads may be requested and the stored consent status. */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateInProgress;
    public ConsentRequestParams requestParams;
    public final ConsentHub hub;
    public final Store store;

    ConsentInfo(ConsentHub hub) {
        this.hub = hub;
        this.store = new Store(hub.context);
    }

    /** Always true: no consent is needed before ads are requested. */
    public boolean canRequestAds() {
        // Fixed true, even before any update; UMP's canRequestAds is true only once the status is
        // OBTAINED or NOT_REQUIRED.
        return true;
    }

    /** True once an update has stored a "consent_status". */
    public boolean isStatusAvailable() {
        return store.preferences.contains("consent_status");
    }

    /** Where the consent status is kept between runs. */
    public static final class Store {
        public final SharedPreferences preferences;

        Store(Context context) {
            preferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
        }
    }

    /** Told on the main thread when a consent update has finished. */
    public interface OnUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when a consent update fails. */
    public interface OnUpdateFailureListener {
        /**
         * Takes a plain message, where UMP's listener gets a FormError.
         */
        void onConsentInfoUpdateFailure(String message);
    }

    /** The stored consent status: 0 (unknown) until an update stored one. */
    public int getStatus() {
        return isStatusAvailable() ? store.preferences.getInt("consent_status", 0) : 0;
    }

    /** True once an update was asked for in this process (it set requestParams). */
    public boolean isConsentInfoUpdateCalled() {
        return requestParams != null;
    }

    /** Holds the privacy form once loaded; the stand-in never loads one. */
    public final FormLoader formLoader = new FormLoader();

    /** Where a loaded privacy form would be kept. */
    public static final class FormLoader {
        public final java.util.concurrent.atomic.AtomicReference<LoadedConsentForm> loadedForm = new java.util.concurrent.atomic.AtomicReference<>();
    }
}
