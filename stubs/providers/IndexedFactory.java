package providers;

// Stand-in for a Firebase component factory, as app.util.AppUtils names it.

/** A factory of the given kind over a value (kind 4: the value itself). */
public final class IndexedFactory {
    public final int kind;
    public final Object value;

    public IndexedFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
