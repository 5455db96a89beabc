package j2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import q2.A0_2;

/**
 * Stand-in for Google Mobile Ads' AdLoader (not served here): a is its context, b the loader
 * that takes the request (g3 = load). Without the SDK no native ad is served: the load ends in a
 * no-fill failure for the AdListener, on the main thread.
 */
public final class e_2 {
    public final Context a;
    public final Loader b;

    e_2(Context context, c_2 adListener) {
        this.a = context;
        this.b = new Loader(adListener);
    }

    /** The loader a request is handed to. */
    public static final class Loader {
        private final c_2 adListener;

        Loader(c_2 adListener) {
            this.adListener = adListener;
        }

        public void g3(A0_2 request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.b(k_2.noFill());
                }
            });
        }
    }
}
