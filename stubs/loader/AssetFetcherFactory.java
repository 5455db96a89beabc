package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

// Stand-in for Glide's asset fetcher factory, as SwitchHolder names it.

/** Makes the fetcher of an asset path. */
public interface AssetFetcherFactory {
    e_2 createAssetFetcher(AssetManager assetManager, String path);
}
