package datastore.internal;

import flows.DataFlow;
import p5.ContinuationImpl;

// Stand-in for androidx DataStore's store, as the shrunk code names it (DataStore is not in the build).

/** A stored value: data is its flow; update(transform, continuation) changes it. */
public abstract class StoreImpl {
    public DataFlow data;

    public abstract Object update(Object transform, ContinuationImpl continuation);
}
