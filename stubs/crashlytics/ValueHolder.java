package crashlytics;

// Stand-in for a library holder of one value, as the shrunk code names it (Crashlytics, androidx core).

/** Holds one value. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
