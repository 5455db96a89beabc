package versioninfo;

// Stand-in for Firebase's version-from-context component factory, as app.util.AppUtils names it.

/** The factory of a library's version under name, read by the extractor. */
public final class EventActionCallback {
    public final String name;
    public final int kind;
    public final VersionExtractor extractor;

    public EventActionCallback(String name, int kind, VersionExtractor extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }
}
