package app.registry;

// Stand-in for a generated Firebase ObjectEncoder, as ServiceRegistry names it (Firebase is not served
// here).

/** The one encoder that ServiceRegistry registers for its classes. */
public final class RegistryHandler {
    public static final RegistryHandler INSTANCE = new RegistryHandler();

    private RegistryHandler() {
    }
}
