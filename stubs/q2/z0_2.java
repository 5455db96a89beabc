package q2;

import java.util.HashSet;

/**
 * Stand-in for Google Mobile Ads' internal AdRequest builder (not served here): d is the set of
 * test device ids.
 */
public final class z0_2 {
    public final HashSet<String> d = new HashSet<>();
}
