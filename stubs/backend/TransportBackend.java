package backend;

// Stand-in for Firebase datatransport's TransportBackend (datatransport is not served here).

/** A destination that transport events are sent to. */
public interface TransportBackend {
}
