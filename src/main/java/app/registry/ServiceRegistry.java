/*
 * A static initializer registers RegistryHandler.INSTANCE for both ServiceRegistry and ServiceKey
 * on an s4.d_2 builder, then wraps that builder in the shared registry field.
 */
package app.registry;

public abstract class ServiceRegistry {
    public static final c5.b_2 registry;

    static {
        // Both classes share the same handler instance.
        s4.d_2 builder = new s4.d_2();
        builder.a(ServiceRegistry.class, RegistryHandler.INSTANCE);
        builder.a(ServiceKey.class, RegistryHandler.INSTANCE);
        registry = new c5.b_2(builder);
    }
}
