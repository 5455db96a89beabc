package platform;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firebase's FirebaseApp. No Firebase project is set up: it only hands out the app's
// components.

/** The default app: one component of each requested type, made on first request. */
public final class ComponentApp {
    private static final ComponentApp INSTANCE = new ComponentApp();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentApp getInstance() {
        return INSTANCE;
    }

    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Unlike FirebaseApp, which serves only registered components, this stub makes any
                // type through its no-argument constructor.
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
