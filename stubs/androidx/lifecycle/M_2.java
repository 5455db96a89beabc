package androidx.lifecycle;

// Stand-in for androidx lifecycle's ViewModel, under its shrunk name; only its type is used.

/** A screen's model. */
public class M_2 {
}
