package backend;

// Stand-in for Firebase datatransport's BackendRegistry (datatransport is not served here).

/** Finds the transport backend registered under a name, or null. */
public interface BackendRegistry {
    TransportBackend get(String backendName);
}
