package flows;

// Stand-in for androidx DataStore's data flow, as the shrunk code names it.

/** The flow of a store's values. */
public interface DataFlow extends I5.b_2 {
}
