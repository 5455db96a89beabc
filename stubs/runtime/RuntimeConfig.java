package runtime;

// Stand-in for a Google Mobile Ads internal configuration (not served here); only its type is used.

/** The SDK's runtime configuration. */
public class RuntimeConfig {
}
