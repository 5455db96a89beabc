/*
 * Update state that wraps a non-null finalException. ReadyCheckLambda answers false whenever its
 * initial state is one of these.
 */
package datastore.internal;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends UpdateState {
    public final Throwable finalException;

    public FinalFailure(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
