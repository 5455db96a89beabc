package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' adapter initialisation result (not served here): p(...) sets
 * success, u(...) the error message, m() gives the result to report.
 */
public final class wr {
    private boolean success;
    private String errorMessage;

    public void p(boolean success) {
        this.success = success;
    }

    public void u(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public wr m() {
        return this;
    }
}
