package core;

// Stand-in for Gson's ObjectConstructor, as SwitchHolder names it.

/** Makes a new instance of a type. */
public interface InstanceCreator {
    Object createInstance();
}
