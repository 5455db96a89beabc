package j5;

import kotlin.Unit;

/** Kotlin's Unit under its shrunk name. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
