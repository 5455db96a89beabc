package loader;

// Stand-in for Glide's MultiModelLoaderFactory, as SwitchHolder names it.

/** The loader from one model class to one data class. */
public interface LoaderRegistry {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
