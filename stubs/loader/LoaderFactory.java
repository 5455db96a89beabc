package loader;

// Stand-in for Glide's ModelLoaderFactory, as SwitchHolder names it.

/** Builds a loader from the registry's loaders. */
public interface LoaderFactory {
    ModelLoader buildLoader(LoaderRegistry registry);
}
