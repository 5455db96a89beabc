package common;

import kotlin.Unit;

/** Kotlin's Unit under another shrunk name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
