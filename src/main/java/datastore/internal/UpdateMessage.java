/*
 * Message carrying one update request: the transform, the l_2 source, the UpdateState passed in,
 * and the caller's coroutine context.
 */
package datastore.internal;

import F5.l_2;
import coroutines.context.CoroutineContext;
import p5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessage extends UpdateMessageBase {
    public final SuspendLambda updateTransform;
    public final l_2 source;
    public final UpdateState currentState;
    public final CoroutineContext callerContext;

    public UpdateMessage(Function2<Object, Object, Object> transform, l_2 source, UpdateState updateState, CoroutineContext callerContext) {
        super();
        // The caller context must be non-null.
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        // The transform must be a SuspendLambda, or this cast throws ClassCastException in the
        // constructor.
        this.updateTransform = (SuspendLambda) transform;
        this.source = source;
        this.currentState = updateState;
        this.callerContext = callerContext;
    }
}
