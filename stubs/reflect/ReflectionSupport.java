package reflect;

import java.lang.reflect.Constructor;

// Stand-in for Gson's reflection helpers, as SwitchHolder names them.

/** Describes constructors for messages; accessFilter is the reflection filter (none). */
public final class ReflectionSupport {
    public static Object accessFilter;

    private ReflectionSupport() {
    }

    public static String describe(Constructor<?> constructor) {
        return constructor.toGenericString();
    }
}
