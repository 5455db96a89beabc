package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

// Stand-in for Glide's asset and resource loaders, as SwitchHolder names them.

/** Loads an asset, or a resource through its uri. */
public class AssetResourceLoader implements ModelLoader {
    /**
     * Arguments are dropped; Glide's loaders keep and use them.
     */
    public AssetResourceLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
    }

    public AssetResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
