package p5;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (the state of a suspend call) under its shrunk name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
