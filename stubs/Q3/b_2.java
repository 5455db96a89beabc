package Q3;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's comparison helpers under their shrunk name: g(a, b) is compareValues(a, b), nulls first. */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int g(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
