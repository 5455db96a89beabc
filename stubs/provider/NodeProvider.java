package provider;

// Stand-in for a library's provider of a tree node, as SwitchHolder names it.

/** Provides a node. */
public class NodeProvider {
    public NodeProvider(ProviderNode node) {
    }
}
