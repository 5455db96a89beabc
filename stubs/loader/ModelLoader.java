package loader;

// Stand-in for Glide's ModelLoader (Glide is not in the build), as SwitchHolder names it; only its
// type is used.

/** Loads the data of a model. */
public interface ModelLoader {
}
