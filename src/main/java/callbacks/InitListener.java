/*
 * Takes a kind but keeps no state, and onInitializationComplete has an empty body, so a finished
 * initialisation triggers nothing further.
 */
package callbacks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when MobileAds has initialised. Kind 1, from AppOpenAds, needs no follow-up: ads are
 * loaded by the screens that show them.
 */
public final class InitListener implements OnInitializationCompleteListener {
    public InitListener(int kind) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
