package datastore.internal;

import I5.b_2;
import p5.ContinuationImpl;
import v5.Function2;

/**
 * One data store update step: update runs the given transform as a suspend call.
 */
public interface UpdateStep {
    Object update(Function2 transform, ContinuationImpl continuation);

    b_2 getData();
}
