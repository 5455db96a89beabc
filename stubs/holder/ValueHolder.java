package holder;

// Stand-in for a library's value holder, as SwitchHolder names it.

/** Holds a value. */
public interface ValueHolder {
    Object get();
}
