package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt under a shrunk name: asList(array) is a list view of the array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
