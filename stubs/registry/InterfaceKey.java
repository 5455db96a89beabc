package registry;

// Stand-in for Firebase components' cycle-detector key, as app.util.AppUtils names it.

/** A provided type, and whether it is provided as part of a set. */
public final class InterfaceKey {
    private final ReminderSelectionListener type;
    private final boolean set;

    public InterfaceKey(ReminderSelectionListener type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InterfaceKey && ((InterfaceKey) other).type.equals(type) && ((InterfaceKey) other).set == set;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (set ? 1 : 0);
    }
}
