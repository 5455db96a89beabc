/*
 * Suspension frame for the static FileBackedStore.loadStep. L$0 to L$2 keep its locals, including
 * a store and an l_2 value, and invokeSuspend re-enters loadStep with the owning store and this
 * frame.
 */
package datastore.internal;

import F5.l_2;
import p5.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {
    public Object L$0;
    public FileBackedStore L$1;
    public l_2 L$2;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public LoadStepContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FileBackedStore.loadStep(this.this$0, null, this);
    }
}
