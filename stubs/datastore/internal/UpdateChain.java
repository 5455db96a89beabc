package datastore.internal;

import p5.ContinuationImpl;

// Stand-in for androidx DataStore's init-task runner (readAndInit's init API), as the shrunk internals
// name it.

/** Runs the store's init tasks: runChain(api, continuation). */
public abstract class UpdateChain {
    public abstract Object runChain(Object api, ContinuationImpl continuation);
}
