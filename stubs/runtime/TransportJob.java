package runtime;

// Stand-in for Firebase datatransport's TransportContext (datatransport is not served here).

/** Where a transport event goes: the name of its backend. */
public class TransportJob {
    public String backendName;
}
