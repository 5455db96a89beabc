package j2;

/**
 * Stand-in for Google Mobile Ads' AdRequest (not served here), built from its builder c5.b_2.
 */
public class f_2 {
    public f_2(c5.b_2 builder) {
    }
}
