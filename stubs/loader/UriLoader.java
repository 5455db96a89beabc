package loader;

// Stand-in for Glide's local-uri loader, as SwitchHolder names it.

/** Loads a uri through the factory's fetchers. */
public class UriLoader implements ModelLoader {
    public UriLoader(UriFetcherFactory factory) {
    }
}
