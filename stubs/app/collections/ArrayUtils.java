package app.collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under another name: arrayListOf(items). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }
}
