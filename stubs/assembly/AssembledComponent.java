package assembly;

import com.google.android.gms.internal.ads.Pq;

import runtime.RuntimeConfig;

// Stand-in for a Google Mobile Ads internal component (not served here).

/** A component made of its two dependencies. */
public final class AssembledComponent {
    public final RuntimeConfig config;
    public final Pq part;

    public AssembledComponent(RuntimeConfig config, Pq part) {
        this.config = config;
        this.part = part;
    }
}
