package requests;

/**
 * Stand-in for Google Mobile Ads' AdRequest (not served here) under the name the splash uses; the
 * same request as j2.f_2.
 */
public final class LoadRequest extends j2.f_2 {
    public LoadRequest(builders.RequestBuilder builder) {
        super(builder);
    }
}
