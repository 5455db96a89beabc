package androidx.lifecycle;

// Stand-in for an androidx lifecycle model initializer, under its shrunk name.

/** z makes a model from its creation extras; none is set. */
public final class H_2 {
    public static v5.l_2 z;

    private H_2() {
    }
}
