package cache;

// Stand-in for androidx's per-thread TypedValue cache used by its resource helpers.

import android.util.TypedValue;

/** One reusable TypedValue per thread. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
