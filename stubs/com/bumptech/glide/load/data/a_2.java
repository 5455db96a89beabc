package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

// Stand-in for Glide's local-uri fetcher, under its shrunk name.

/** Fetches the content at uri. */
public class a_2 implements e_2 {
    /**
     * Keeps none of its arguments, while Glide's fetcher keeps the resolver and uri to open the
     * data.
     */
    public a_2(ContentResolver resolver, Uri uri, int kind) {
    }
}
