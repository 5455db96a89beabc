package helpers;

// Stand-in for Kotlin's ListBuilder, as app.util.AppUtils names it (only as a type).

/** A list that prints its own range. */
public abstract class BaseCollection {
}
