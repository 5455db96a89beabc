package provider;

// Stand-in for a library's copying provider, as SwitchHolder names it.

/** Makes a copy of what it provides. */
public interface Source {
    Object copy();
}
