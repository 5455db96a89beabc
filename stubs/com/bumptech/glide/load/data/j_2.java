package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

// Stand-in for Glide's asset path fetcher, under its shrunk name.

/** Fetches the asset at path. */
public class j_2 implements e_2 {
    /**
     * Keeps none of its arguments, while Glide's asset fetcher keeps the manager and path to open
     * the asset.
     */
    public j_2(AssetManager assets, String path, int kind) {
    }
}
