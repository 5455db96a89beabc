/*
 * Suspension frame for UpdateChain.runChain. L$0 to L$4 keep its locals, including a Ref.ObjectRef
 * and a FileBackedStore, and invokeSuspend re-enters runChain with this frame.
 */
package datastore.internal;

import kotlin.jvm.internal.Ref;
import p5.ContinuationImpl;

public final class RunChainContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Ref.ObjectRef<Object> L$3;
    public FileBackedStore L$4;
    public Object result;
    public int label;
    public final UpdateChain this$0;

    public RunChainContinuation(UpdateChain updateChain, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updateChain;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runChain(null, this);
    }
}
