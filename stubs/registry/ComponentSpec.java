package registry;

import java.util.Set;

// Stand-in for Firebase components' component description, as app.util.AppUtils names it.

/** What a component provides and needs; type 0 must be the only provider of its types. */
public final class ComponentSpec {
    public final Set<ReminderSelectionListener> providedInterfaces;
    public final Set<ComponentDependency> dependencies;
    public final int type;
    public final Object factory;

    ComponentSpec(Set<ReminderSelectionListener> providedInterfaces, Set<ComponentDependency> dependencies, int type, Object factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static ComponentSpecBuilder builder(Class<?> provided) {
        return new ComponentSpecBuilder(provided);
    }
}
