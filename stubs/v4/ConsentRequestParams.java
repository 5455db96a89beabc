package v4;

// Stand-in for the UMP consent SDK's ConsentRequestParameters.

/** The parameters of a consent update; the app asks with the defaults. */
public final class ConsentRequestParams {
    /** kind selects the shrunk variant; the defaults carry no settings. */
    public ConsentRequestParams(int kind) {
    }
}
