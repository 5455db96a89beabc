/*
 * Suspension frame for FileBackedStore.writeTempFile. L$1 to L$3 keep the file and its output
 * streams across a suspension, and invokeSuspend re-enters writeTempFile with this frame.
 */
package datastore.internal;

import java.io.File;
import java.io.FileOutputStream;

import p5.ContinuationImpl;

public final class WriteTempFileContinuation extends ContinuationImpl {
    public FileBackedStore L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public WriteTempFileContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeTempFile(null, this);
    }
}
