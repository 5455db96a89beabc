package registry;

// Stand-in for Firebase components' dependency, as app.util.AppUtils names it.

/** A type a component needs: kind 1 required, 2 a set; injection 0 direct. */
public final class ComponentDependency {
    public final ReminderSelectionListener target;
    public final int kind;
    public final int injection;

    private ComponentDependency(ReminderSelectionListener target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }

    public static ComponentDependency required(Class<?> type) {
        return new ComponentDependency(new ReminderSelectionListener(type), 1, 0);
    }
}
