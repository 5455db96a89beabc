package runtime;

// Stand-in for Firebase datatransport's TransportRuntime (datatransport is not served here); only
// its class name is used, as a logger name.

/** The transport runtime. */
public class TransportContext {
}
