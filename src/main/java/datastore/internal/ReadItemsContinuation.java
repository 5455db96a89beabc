/*
 * Suspension frame for FileBackedStore.readItems, the largest here. L$0 to L$5 keep its locals
 * across a suspension, among them an UpdateChain and an Iterator, and invokeSuspend re-enters
 * readItems with this frame.
 */
package datastore.internal;

import java.io.Serializable;
import java.util.Iterator;

import p5.ContinuationImpl;

public final class ReadItemsContinuation extends ContinuationImpl {
    public FileBackedStore L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public UpdateChain L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final FileBackedStore this$0;

    public ReadItemsContinuation(FileBackedStore store, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readItems(this);
    }
}
