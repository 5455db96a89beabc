package viewcompat;

// Stand-in for androidx core's WindowInsetsCompat, as the shrunk code names it; only its type is used.

/** The window insets of a view. */
public class InsetsSnapshot {
}
