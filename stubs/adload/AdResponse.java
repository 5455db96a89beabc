package adload;

// Stand-in for a Google Mobile Ads internal ad response (not served here); only its type is used.

/** An ad server's response. */
public interface AdResponse {
}
