package viewcompat;

import java.util.WeakHashMap;

// Stand-in for androidx core's ViewCompat statics, as the shrunk code names them.

/** Values kept per view. */
public final class ViewCompatStore {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewCompatStore() {
    }
}
