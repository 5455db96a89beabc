package datastore.internal;

import p5.ContinuationImpl;

// Stand-in for androidx DataStore's SingleProcessDataStore, as the shrunk internals name it (DataStore
// is not in the build).

/** A store kept in a file: the suspend steps that its continuations resume. */
public abstract class FileBackedStore {
    public abstract Object applyUpdate(Object transform, ContinuationImpl continuation, Object callerContext);

    public abstract Object commitChanges(ContinuationImpl continuation);

    public abstract Object finishRead(ContinuationImpl continuation);

    public abstract Object readItems(ContinuationImpl continuation);

    public abstract Object readStream(ContinuationImpl continuation);

    public abstract Object transformUpdate(ContinuationImpl continuation);

    public abstract Object writeTempFile(Object value, ContinuationImpl continuation);

    /** Handles a queued update message; no store is kept here. */
    public static Object loadStep(FileBackedStore store, Object message, ContinuationImpl continuation) {
        // Every call throws, where DataStore would apply the message.
        throw new UnsupportedOperationException("no DataStore in the build");
    }
}
