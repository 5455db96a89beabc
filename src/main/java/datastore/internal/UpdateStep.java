/*
 * Store contract: update takes a two-argument transform with a continuation, and getData returns
 * the data as a Flow.
 */
package datastore.internal;

import kotlinx.coroutines.flow.Flow;
import p5.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface UpdateStep {
    Object update(Function2<Object, Object, Object> transform, ContinuationImpl continuation);

    Flow<Object> getData();
}
