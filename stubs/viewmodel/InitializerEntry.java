package viewmodel;

// Stand-in for androidx lifecycle's ViewModelInitializer, as SwitchHolder names it.

/** The model class an initializer makes. */
public class InitializerEntry {
    public Class<?> modelClass;
}
