package builders;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder (not served here) under the name the splash
 * uses; the same builder as c5.b_2.
 */
public final class RequestBuilder extends c5.b_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
