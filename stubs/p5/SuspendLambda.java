package p5;

import coroutines.context.Continuation;

/**
 * Kotlin's SuspendLambda (a suspend lambda's state) under its shrunk name; create(value, completion)
 * makes the lambda's coroutine for one call.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Abstract in this stub, so every subclass must override it; Kotlin's default create throws
     * UnsupportedOperationException.
     */
    public abstract Continuation create(Object value, Continuation completion);
}
