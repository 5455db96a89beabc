package H4;

import config.ConfigSettings;

// Stand-in for Firebase Remote Config's settings and builder under the shrunk name BaseActivity.kt
// uses: field a is the builder's minimum fetch interval.

/** ConfigSettings under its shrunk name. */
public class e_2 extends ConfigSettings {
    public long a;

    /** The builder form. */
    public e_2() {
    }

    /** The settings made from a builder. */
    public e_2(e_2 builder) {
        // Starts at 0 in this stub, unlike Firebase's settings builder, whose default minimum
        // fetch interval is twelve hours.
        minimumFetchInterval = builder.a;
    }
}
