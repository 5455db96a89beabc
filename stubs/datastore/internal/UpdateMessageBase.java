package datastore.internal;

// Stand-in for androidx DataStore's Message, as the shrunk internals name it.

/** A message to the store's actor. */
public abstract class UpdateMessageBase {
}
