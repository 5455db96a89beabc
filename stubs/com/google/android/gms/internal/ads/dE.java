package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Stand-in for the ContentInfo helpers merged under a Google Mobile Ads name (API 31+):
 * k(...) makes a builder, t, u and v set its flags, link Uri and extras.
 */
public final class dE {
    private dE() {
    }

    public static ContentInfo.Builder k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void t(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void u(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void v(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
