package factory;

// Stand-in for a Google Mobile Ads internal component factory (not served here).

/** Makes one component. */
public interface InstanceFactory {
    Object h();
}
