package app.registry;

// Stand-in for a message class that Firebase's encoders config (ServiceRegistry) registers.

/** A message that ServiceRegistry has an encoder for. */
public final class ServiceKey {
}
