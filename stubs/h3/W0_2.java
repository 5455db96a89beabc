package h3;

import android.os.RemoteException;

import q2.A0_2;
import q2.V0_2;

/**
 * Stand-in for Google Mobile Ads' background load task (not served here): kind 4, the only one
 * used, hands an AdLoader's request to its loader.
 */
public final class W0_2 implements Runnable {
    private final j2.e_2 loader;
    private final A0_2 request;

    public W0_2(j2.e_2 loader, A0_2 request, int kind, boolean unused) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.g3(V0_2.a(loader.a, request));
        } catch (RemoteException e) {
            u2.g_2.g("Failed to load ad.", e);
        }
    }
}
