package k5;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt__IterablesKt under its shrunk name: R is collectionSizeOrDefault. */
public final class h_2 {
    private h_2() {
    }

    public static int R(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
