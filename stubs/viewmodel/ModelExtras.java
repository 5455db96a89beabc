package viewmodel;

// Stand-in for androidx lifecycle's CreationExtras, as SwitchHolder names it; only its type is used.

/** What a model is made with. */
public class ModelExtras {
}
