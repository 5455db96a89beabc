package versioninfo;

// Stand-in for Firebase's library version, as app.util.AppUtils names it.

/** A library's name and version. */
public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
