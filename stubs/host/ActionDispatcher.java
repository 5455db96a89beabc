package host;

import consent.ConsentInfo;

// Stand-in for a shrunk UMP consent SDK listener (kind 24): told when a retried consent update
// succeeded. The stand-in's update has already stored the status and cleared updateInProgress, so
// nothing is left to do.

/** The success listener of a retried consent update. */
public final class ActionDispatcher implements ConsentInfo.OnUpdateSuccessListener {
    public final int kind;
    public final ConsentInfo consentInfo;

    public ActionDispatcher(int kind, ConsentInfo consentInfo) {
        this.kind = kind;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }
}
