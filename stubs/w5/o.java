package w5;

/** Kotlin's Ref.ObjectRef under its shrunk name and field name: a value that a lambda shares. */
public final class o {
    public Object y;
}
