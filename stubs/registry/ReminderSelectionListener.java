package registry;

// Stand-in for Firebase components' qualified type, as app.util.AppUtils names it (Firebase is
// not served here).

/** A type that a component provides or depends on. */
public final class ReminderSelectionListener {
    public final Class<?> type;

    public ReminderSelectionListener(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReminderSelectionListener && ((ReminderSelectionListener) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
