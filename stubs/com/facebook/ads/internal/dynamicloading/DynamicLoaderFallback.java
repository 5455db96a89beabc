package com.facebook.ads.internal.dynamicloading;

// Stand-in for Facebook Audience Network's DynamicLoaderFallback (not served here); g_2 takes its
// class loader.

/** The fallback used when the ads SDK is not loaded. */
public final class DynamicLoaderFallback {
}
