package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

// Stand-in for an androidx lifecycle model initializer, under its shrunk name.

/** z makes a model from its creation extras; none is set. */
public final class H_2 {
    public static Function1<Object, Object> z;

    private H_2() {
    }
}
