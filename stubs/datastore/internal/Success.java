package datastore.internal;

// Stand-in for androidx DataStore's State.Data, as the shrunk internals name it.

/** A store that holds its value. */
public final class Success extends UpdateState {
}
