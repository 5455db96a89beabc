package registry;

import java.util.HashSet;
import java.util.Set;

// Stand-in for Firebase components' cycle-detector node, as app.util.AppUtils names it.

/** A component with the nodes it depends on and the nodes that depend on it. */
public final class UiRunnable {
    public final ComponentSpec component;
    public final Set<UiRunnable> dependencies = new HashSet<>();
    public final Set<UiRunnable> dependents = new HashSet<>();

    public UiRunnable(ComponentSpec component) {
        this.component = component;
    }
}
