package transforms;

// Stand-in for androidx DataStore's update transform, as the shrunk code names it.

/** A transform of a store's value with the context it runs in. */
public final class UpdateTransform {
    public final Object transform;
    public final Object context;

    public UpdateTransform(Object transform, Object context) {
        this.transform = transform;
        this.context = context;
    }
}
