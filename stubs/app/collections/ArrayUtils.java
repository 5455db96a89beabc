package app.collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under another name: arrayListOf(items), which asList(items) also is. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }
}
