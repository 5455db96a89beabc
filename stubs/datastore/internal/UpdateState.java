package datastore.internal;

// Stand-in for androidx DataStore's State, as the shrunk internals name it.

/** What a store holds: its value (Success) or a failure. */
public abstract class UpdateState {
}
