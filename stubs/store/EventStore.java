package store;

// Stand-in for Firebase datatransport's EventStore (datatransport is not served here).

/** Keeps transport events until they are uploaded. */
public interface EventStore {
}
