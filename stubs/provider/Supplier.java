package provider;

// Stand-in for a library's supplier, as SwitchHolder names it.

/** Supplies a value. */
public interface Supplier {
    Object get();
}
