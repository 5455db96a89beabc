/*
 * Suspension frame for FileBackedStore.applyUpdate. Its L$ fields keep that method's locals across
 * a suspension, and invokeSuspend stores the resumed value and calls applyUpdate again with this
 * frame.
 */
package datastore.internal;

import p5.ContinuationImpl;

public final class ApplyUpdateContinuation extends ContinuationImpl {
    public FileBackedStore L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public ApplyUpdateContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyUpdate(null, this, null);
    }
}
