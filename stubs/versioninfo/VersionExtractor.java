package versioninfo;

// Stand-in for Firebase's library version extractor, as app.util.AppUtils names it (only as a type).

/** Reads a library's version from a context. */
public interface VersionExtractor {
}
