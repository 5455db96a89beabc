/*
 * Closing the form, with or without an error code, leads to no follow-up work here.
 */
package app.dialog;

import consent.LoadedConsentForm;

/**
 * Told when the privacy options form, opened from the settings, closes. The settings show nothing
 * that depends on it, so there is nothing to do.
 */
public final class ConsentDismissListener implements LoadedConsentForm.OnDismissedListener {
    @Override
    public void onConsentFormDismissed(int errorCode) {
    }
}
