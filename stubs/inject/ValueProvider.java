package inject;

// Stand-in for a dependency-injection Provider of Firebase datatransport (not served here).

/** Hands out one value. */
public interface ValueProvider {
    Object get();
}
