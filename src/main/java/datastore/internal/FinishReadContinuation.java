/*
 * Suspension frame for FileBackedStore.finishRead. L$0 keeps the store, and invokeSuspend stores
 * the resumed value and re-enters finishRead with this frame.
 */
package datastore.internal;

import p5.ContinuationImpl;

public final class FinishReadContinuation extends ContinuationImpl {
    public FileBackedStore L$0;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public FinishReadContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishRead(this);
    }
}
