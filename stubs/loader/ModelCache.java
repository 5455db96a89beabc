package loader;

// Stand-in for Glide's model cache, as SwitchHolder names it.

/** A cache of models, of the given size. */
public class ModelCache {
    public ModelCache(int kind, long size) {
    }
}
