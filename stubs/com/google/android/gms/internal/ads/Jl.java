package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' adapter initialisation tracker (not served here): d(...)
 * records one adapter's outcome; l and o are told of ready (c, I) and failed (a, f) adapters,
 * and p reports results. With no SDK there are no adapters.
 */
public final class Jl {
    public final Listeners l = new Listeners();
    public final Listeners o = new Listeners();
    public final Br p = new Br();

    public void d(String adapterName, int latencyMillis, String message, boolean ready) {
    }

    /** Told when an adapter is ready or has failed. */
    public static final class Listeners {
        public void c(String adapterName) {
        }

        public void a(String adapterName, String reason) {
        }

        public void I(String adapterName) {
        }

        public void f(String adapterName, String reason) {
        }
    }
}
