package modules;

// Stand-in for a Firebase datatransport module that holds the app's context (not served here).

/** Holds a Context. */
public class ContextHolder {
    public Object context;
}
