package k5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's CollectionsKt under its shrunk name: l0 is toMutableList, g0 sortedWith, Z getOrNull,
 * j0 toIntArray, V contains, U asSequence and i0 toCollection.
 */
public final class f_2 {
    private f_2() {
    }

    public static ArrayList l0(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static List g0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object Z(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static int[] j0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    public static boolean V(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Sequence U(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    public static Collection i0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }
}
