package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

// Stand-in for Glide's local-uri fetcher factory, as SwitchHolder names it.

/** Makes the fetcher of a uri. */
public interface UriFetcherFactory {
    e_2 createUriFetcher(Uri uri);
}
