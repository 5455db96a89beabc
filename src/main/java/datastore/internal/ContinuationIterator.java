/*
 * Suspension frame for SequenceBuilder.run. L$0 and L$1 keep a Serializable value and an Iterator
 * across a suspension, and invokeSuspend records the resumed value and calls run again with this
 * frame.
 */
package datastore.internal;

import java.io.Serializable;
import java.util.Iterator;

import coroutines.context.Continuation;
import p5.ContinuationImpl;
import sequences.SequenceBuilder;

public final class ContinuationIterator extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    public ContinuationIterator(Continuation continuation) {
        super(continuation);
    }

    @Override // p5.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SequenceBuilder.run(null, null, this);
    }
}
