package q2;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' internal ad request (not served here), built from z0_2.
 */
public final class A0_2 {
    public final Set<String> testDevices;

    public A0_2(z0_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
