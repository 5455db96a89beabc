/*
 * Suspension frame for FileBackedStore.transformUpdate. It keeps two locals, and invokeSuspend
 * re-enters transformUpdate with itself.
 */
package datastore.internal;

import p5.ContinuationImpl;

public final class TransformUpdateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public TransformUpdateContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transformUpdate(this);
    }
}
