package Q3;

import platform.ComponentApp;

// Stand-in for Firebase's FirebaseApp under the shrunk name BaseActivity.kt uses: c() is
// ComponentApp.getInstance(), b(type) is getComponent(type).

/** The default app under its shrunk name. */
public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 c() {
        return INSTANCE;
    }

    public Object b(Class<?> type) {
        return ComponentApp.getInstance().getComponent(type);
    }
}
