package registry;

import java.util.HashSet;
import java.util.Set;

// Stand-in for Firebase components' component builder, as app.util.AppUtils names it.

/** Collects a component's provided type, dependencies, type and factory. */
public final class ComponentSpecBuilder {
    private final Set<ReminderSelectionListener> providedInterfaces = new HashSet<>();
    private final Set<ComponentDependency> dependencies = new HashSet<>();
    public int type;
    public Object factory;

    ComponentSpecBuilder(Class<?> provided) {
        providedInterfaces.add(new ReminderSelectionListener(provided));
    }

    public void add(ComponentDependency dependency) {
        dependencies.add(dependency);
    }

    public ComponentSpec build() {
        // This stub builds even with a null factory; Firebase's Component.Builder.build throws
        // when no factory is set.
        return new ComponentSpec(providedInterfaces, dependencies, type, factory);
    }
}
