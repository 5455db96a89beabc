/*
 * Suspension frame for FileBackedStore.readStream. L$1 keeps the open FileInputStream across a
 * suspension, and invokeSuspend stores the resumed value and calls readStream again with this
 * frame.
 */
package datastore.internal;

import java.io.FileInputStream;

import p5.ContinuationImpl;

public final class ReadStreamContinuation extends ContinuationImpl {
    public FileBackedStore L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public ReadStreamContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStream(this);
    }
}
