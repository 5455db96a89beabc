package config;

// Stand-in for Google Mobile Ads' runtime flag settings (not served here).

import com.google.android.gms.internal.ads.p7;

/** The SDK's flag settings: with no SDK configuration, each flag reads as its declared value. */
public final class RuntimeSettings {
    public static final RuntimeSettings settings = new RuntimeSettings();

    public final Flags flags = new Flags();

    private RuntimeSettings() {
    }

    /** The flag table. */
    public static final class Flags {
        public Object get(p7 flag) {
            return flag.p();
        }
    }
}
