package k5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under another shrunk name: M is listOf. */
public final class g_2 {
    private g_2() {
    }

    @SafeVarargs
    public static <T> List<T> M(T... items) {
        return CollectionsKt.listOf(items);
    }
}
