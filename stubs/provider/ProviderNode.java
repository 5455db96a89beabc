package provider;

// Stand-in for a library's provider tree node, as SwitchHolder names it.

/** A node and its parent. */
public class ProviderNode {
    public ProviderNode parent;
}
