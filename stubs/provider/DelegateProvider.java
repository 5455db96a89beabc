package provider;

// Stand-in for a library's provider that copies through a delegate, as SwitchHolder names it.

/** Makes a copy of what it provides. */
public interface DelegateProvider {
    Object copy();
}
