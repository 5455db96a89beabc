package I5;

import kotlin.coroutines.Continuation;

// Stand-in for a kotlinx.coroutines flow, as the shrunk DataStore internals name it.

/** A flow that hands its values to a collector: a(collector, continuation) collects it. */
public abstract class j_2 {
    public abstract Object a(Object collector, Continuation<Object> continuation);
}
