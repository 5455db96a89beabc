package flows;

import kotlinx.coroutines.flow.Flow;

// Stand-in for androidx DataStore's data flow, as the shrunk code names it.

/** The flow of a store's values. */
public interface DataFlow extends Flow<Object> {
}
