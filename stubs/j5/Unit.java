package j5;

/** Kotlin's Unit under the readable shrunk name (j5.k_2 is the short one). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
