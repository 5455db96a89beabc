package com.facebook.ads.internal.api;

import android.content.res.Configuration;

// Stand-in for Facebook Audience Network's AdViewParentApi (not served here).

/** What a banner's inner implementation calls back on its view. */
public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
