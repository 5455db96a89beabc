/*
 * Suspension frame for method a of an I5.j_2 owner. invokeSuspend records the resumed value and
 * calls a again, passing this frame.
 */
package datastore.internal;

import coroutines.context.Continuation;
import p5.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final I5.j_2 this$0;

    public FlowCollectContinuation(I5.j_2 flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
