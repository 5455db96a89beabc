package com.bumptech.glide.load.data;

// Stand-in for Glide's DataFetcher (Glide is not in the build), under its shrunk name; only its
// type is used.

/** Fetches a model's data. */
public interface e_2 {
}
