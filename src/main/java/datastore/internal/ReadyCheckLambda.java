/*
 * Two-argument suspend predicate bound to one initial UpdateState. It tests whether a newly
 * observed state is still that very object.
 */
package datastore.internal;

import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.context.Continuation;
import p5.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadyCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentState;
    public final UpdateState initialState;

    public ReadyCheckLambda(UpdateState initialState, Continuation continuation) {
        super(2, continuation);
        this.initialState = initialState;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ReadyCheckLambda) create((UpdateState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns a fresh lambda with the same initial state and the observed state stored, so each
     * invocation has its own copy.
     */
    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ReadyCheckLambda readyCheckLambda = new ReadyCheckLambda(this.initialState, continuation);
        readyCheckLambda.currentState = state;
        return readyCheckLambda;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        UpdateState state = (UpdateState) this.currentState;
        UpdateState initial = this.initialState;
        // Reference equality, not equals. With a Failure f as the initial state, seeing f again
        // gives true, while any other state gives false. A Success or FinalFailure initial state
        // always gives false.
        return Boolean.valueOf(!(initial instanceof Success) && !(initial instanceof FinalFailure) && state == initial);
    }
}
