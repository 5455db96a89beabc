package util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under a shrunk name: asList(items) is arrayListOf(items) and
 * throwIndexOverflow() is the index-overflow error of forEachIndexed loops.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
