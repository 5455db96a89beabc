package factories;

// Stand-in for a Google Mobile Ads internal pair of dependencies (not served here).

/** Two dependencies of a component. */
public final class DependencyPair {
    public Object first;
    public Object second;
}
